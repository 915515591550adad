/*
 * Mutable holder for one inbox entry: an id, a user name, message text, two picture strings, a
 * time string, a type code, a new-message count and an unread flag. An instance can be built empty
 * and filled through setters, built with only a name and message, or built in full by the
 * nine-argument constructor. Each field has a plain getter and setter with no checks.
 */
package id.co.dalrania.www.rentalio.model.content;

public class ModelInboxMain {

    private String inboxId;
    private String inboxNameUser;
    private String inboxMessage;
    private String inboxPicCustomer;
    private String inboxPicMitra;
    private String inboxTimes;
    private int typeInbox;
    private int newMessage;
    private boolean unreadMessage;

    /**
     * Leaves every field at its Java default: strings null, ints 0 and unreadMessage false. Values
     * must then come from the setters.
     */
    public ModelInboxMain() {

    }

    /**
     * Only the name and message are set; the id, pictures and time stay null, typeInbox and
     * newMessage stay 0, and unreadMessage stays false.
     */
    public ModelInboxMain(String inboxNameUser, String inboxMessage) {
        this.inboxNameUser = inboxNameUser;
        this.inboxMessage = inboxMessage;
    }

    /**
     * Parameter order differs from field order, ending with boolean unreadMessage, int newMessage,
     * int typeInbox. Swapping the two trailing ints still compiles and puts each value in the
     * wrong field.
     */
    public ModelInboxMain(String inboxId, String inboxNameUser, String inboxMessage,
                          String inboxPicCustomer, String inboxPicMitra, String inboxTimes, boolean unreadMessage,
                          int newMessage, int typeInbox) {
        this.inboxId = inboxId;
        this.inboxNameUser = inboxNameUser;
        this.inboxMessage = inboxMessage;
        this.inboxPicCustomer = inboxPicCustomer;
        this.inboxPicMitra = inboxPicMitra;
        this.inboxTimes = inboxTimes;
        this.typeInbox = typeInbox;
        this.unreadMessage = unreadMessage;
        this.newMessage = newMessage;
    }

    public String getInboxId() {
        return inboxId;
    }

    public void setInboxId(String inboxId) {
        this.inboxId = inboxId;
    }

    public String getInboxNameUser() {
        return inboxNameUser;
    }

    public void setInboxNameUser(String inboxNameUser) {
        this.inboxNameUser = inboxNameUser;
    }

    public String getInboxMessage() {
        return inboxMessage;
    }

    public void setInboxMessage(String inboxMessage) {
        this.inboxMessage = inboxMessage;
    }

    /**
     * Named with the get prefix rather than is, unlike the boolean accessor in ModelInboxResponse.
     */
    public boolean getUnreadMessage() {
        return unreadMessage;
    }

    public void setUnreadMessage(boolean unreadMessage) {
        this.unreadMessage = unreadMessage;
    }

    public int getTypeInbox() {
        return typeInbox;
    }

    public void setTypeInbox(int typeInbox) {
        this.typeInbox = typeInbox;
    }


    public int getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(int newMessage) {
        this.newMessage = newMessage;
    }

    public String getInboxPicCustomer() {
        return inboxPicCustomer;
    }

    public void setInboxPicCustomer(String inboxPicCustomer) {
        this.inboxPicCustomer = inboxPicCustomer;
    }

    public String getInboxTimes() {
        return inboxTimes;
    }

    public void setInboxTimes(String inboxTimes) {
        this.inboxTimes = inboxTimes;
    }

    public String getInboxPicMitra() {
        return inboxPicMitra;
    }

    public void setInboxPicMitra(String inboxPicMitra) {
        this.inboxPicMitra = inboxPicMitra;
    }


    /**
     * Prints six fields, leaving out inboxId and both picture strings. Every value is wrapped in
     * single quotes, including the int and boolean ones.
     */
    @Override
    public String toString() {
        return
                "ModelInboxMain{" +
                        "inboxNameUser = '" + inboxNameUser + '\'' +
                        ",inboxMessage = '" + inboxMessage + '\'' +
                        ",unreadMessage = '" + unreadMessage + '\'' +
                        ",inboxTimes = '" + inboxTimes + '\'' +
                        ",typeInbox = '" + typeInbox + '\'' +
                        ",newMessage = '" + newMessage + '\'' +
                        "}";
    }
}
