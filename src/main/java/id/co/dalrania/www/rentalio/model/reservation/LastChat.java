/*
 * Holds a summary of one chat conversation for a chat list. It stores display names and images for
 * both sides, the last message, read state with an unread count, and a time shown both as text and
 * as a raw timestamp. All fields are public and also have getters and setters, so they can be
 * filled either directly or through bean accessors.
 */
package id.co.dalrania.www.rentalio.model.reservation;

public class LastChat {
    public String chatName;
    public String chatImgMitra;
    public String chatImgCustomer;
    public String chatLast;
    public String chatCategory;

    /**
     * Wrapper types rather than primitives, so each of these can be null when unset; unboxing a
     * null one into int or boolean throws NullPointerException.
     */
    public Integer chatType;
    public Boolean chatStatusRead;
    /**
     * The unread count is separate from chatStatusRead, so the two can disagree unless the caller
     * updates both together.
     */
    public Integer chatTotalChatNotRead;

    /**
     * chatTimes holds display text, while chatTimestamp keeps the raw value for ordering.
     */
    public String chatTimes;
    /**
     * Typed Object so it can hold whatever the writer or deserializer supplies, such as a number
     * or a map; readers must check its type before casting.
     */
    public Object chatTimestamp;

    /**
     * The empty constructor lets a reflective mapper create an instance and then fill its fields;
     * without it, only the full constructor could build one.
     */
    public LastChat() {
    }

    /**
     * Arguments follow field order; passing null is allowed for every one, since nothing here
     * checks them.
     */
    public LastChat(String chatName, String chatImgMitra, String chatImgCustomer, String chatLast, String chatCategory, Integer chatType, Boolean chatStatusRead, Integer chatTotalChatNotRead, String chatTimes, Object chatTimestamp) {
        this.chatName = chatName;
        this.chatImgMitra = chatImgMitra;
        this.chatImgCustomer = chatImgCustomer;
        this.chatLast = chatLast;
        this.chatCategory = chatCategory;
        this.chatType = chatType;
        this.chatStatusRead = chatStatusRead;
        this.chatTotalChatNotRead = chatTotalChatNotRead;
        this.chatTimes = chatTimes;
        this.chatTimestamp = chatTimestamp;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public String getChatImgMitra() {
        return chatImgMitra;
    }

    public void setChatImgMitra(String chatImgMitra) {
        this.chatImgMitra = chatImgMitra;
    }

    public String getChatImgCustomer() {
        return chatImgCustomer;
    }

    public void setChatImgCustomer(String chatImgCustomer) {
        this.chatImgCustomer = chatImgCustomer;
    }

    public String getChatLast() {
        return chatLast;
    }

    public void setChatLast(String chatLast) {
        this.chatLast = chatLast;
    }

    public String getChatCategory() {
        return chatCategory;
    }

    public void setChatCategory(String chatCategory) {
        this.chatCategory = chatCategory;
    }

    public Integer getChatType() {
        return chatType;
    }

    public void setChatType(Integer chatType) {
        this.chatType = chatType;
    }

    public Boolean getChatStatusRead() {
        return chatStatusRead;
    }

    public void setChatStatusRead(Boolean chatStatusRead) {
        this.chatStatusRead = chatStatusRead;
    }

    public Integer getChatTotalChatNotRead() {
        return chatTotalChatNotRead;
    }

    public void setChatTotalChatNotRead(Integer chatTotalChatNotRead) {
        this.chatTotalChatNotRead = chatTotalChatNotRead;

    }

    public String getChatTimes() {
        return chatTimes;
    }

    public void setChatTimes(String chatTimes) {
        this.chatTimes = chatTimes;
    }

    public Object getChatTimestamp() {
        return chatTimestamp;
    }

    public void setChatTimestamp(Object chatTimestamp) {
        this.chatTimestamp = chatTimestamp;
    }
}
