/*
 * Mutable record of one chat list entry: a category, an image string, the last message, a name, a
 * read flag and an unread count. It is built empty for use with setters, or in full by the
 * six-argument constructor, whose parameters follow the field order. Accessors only read or
 * assign, with no validation.
 */
package id.co.dalrania.www.rentalio.model.content;

public class ModelInboxResponse {

    private String chatCategory;
    private String chatImg;
    private String chatLast;
    private String chatName;
    private boolean chatStatusRead;
    /**
     * Nothing in this class links this count to chatStatusRead. A caller that changes one must
     * update the other itself.
     */
    private int chatTotalChatNotRead;

    /**
     * An empty instance has null strings, chatStatusRead false and a count of 0.
     */
    public ModelInboxResponse() {

    }

    public ModelInboxResponse(String chatCategory, String chatImg, String chatLast, String chatName, boolean chatStatusRead, int chatTotalChatNotRead) {
        this.chatCategory = chatCategory;
        this.chatImg = chatImg;
        this.chatLast = chatLast;
        this.chatName = chatName;
        this.chatStatusRead = chatStatusRead;
        this.chatTotalChatNotRead = chatTotalChatNotRead;
    }

    public String getChatCategory() {
        return chatCategory;
    }

    public void setChatCategory(String chatCategory) {
        this.chatCategory = chatCategory;
    }

    public String getChatImg() {
        return chatImg;
    }

    public void setChatImg(String chatImg) {
        this.chatImg = chatImg;
    }

    public String getChatLast() {
        return chatLast;
    }

    public void setChatLast(String chatLast) {
        this.chatLast = chatLast;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public boolean isChatStatusRead() {
        return chatStatusRead;
    }

    public void setChatStatusRead(boolean chatStatusRead) {
        this.chatStatusRead = chatStatusRead;
    }

    public int getChatTotalChatNotRead() {
        return chatTotalChatNotRead;
    }

    public void setChatTotalChatNotRead(int chatTotalChatNotRead) {
        this.chatTotalChatNotRead = chatTotalChatNotRead;
    }


    /**
     * Renders all six fields in declaration order. Each value is wrapped in single quotes whatever
     * its type.
     */
    @Override
    public String toString() {
        return
                "ModelInboxResponse{" +
                        "chatCategory = '" + chatCategory + '\'' +
                        ",chatImgMitra = '" + chatImg + '\'' +
                        ",chatLast = '" + chatLast + '\'' +
                        ",chatName = '" + chatName + '\'' +
                        ",chatStatusRead = '" + chatStatusRead + '\'' +
                        ",chatTotalChatNotRead = '" + chatTotalChatNotRead + '\'' +
                        "}";
    }
}
