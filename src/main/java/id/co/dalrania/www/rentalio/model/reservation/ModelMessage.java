/*
 * Represents one chat message with its text, creation time, and a view type saying whether it was
 * sent or received. It reads and writes through Firebase Realtime Database. toMap builds the
 * key-value form for writes, and the no-arg constructor plus setters let the database rebuild an
 * instance on read.
 */
package id.co.dalrania.www.rentalio.model.reservation;

import com.google.firebase.database.Exclude;

import java.util.HashMap;
import java.util.Map;

public class ModelMessage {
    private String messageChat;
    private String createAt;
    private int viewTypeChat;

    /**
     * viewTypeChat takes 0 for sent or 1 for received, and a list can use it to pick the bubble
     * layout.
     */
    public  static final int TYPE_MESSAGE_SENT=0;
    public  static final int TYPE_MESSAGE_RECEIVED=1;

    /**
     * Firebase's object mapper needs a public no-arg constructor when it converts a snapshot back
     * to this class.
     */
    public ModelMessage() {
    }

    public ModelMessage(String messageChat, String createAt, int viewTypeChat) {
        this.messageChat = messageChat;
        this.createAt = createAt;
        this.viewTypeChat = viewTypeChat;
    }

    public String getMessageChat() {
        return messageChat;
    }

    public void setMessageChat(String messageChat) {
        this.messageChat = messageChat;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public int getViewTypeChat() {
        return viewTypeChat;
    }

    public void setViewTypeChat(int viewTypeChat) {
        this.viewTypeChat = viewTypeChat;
    }

    @Exclude
    public Map<String, Object> toMap() {
        // The keys match the field names, so a map written here reads back into the same fields;
        // viewTypeChat is boxed to an Integer.
        HashMap<String, Object> result = new HashMap<>();
        result.put("messageChat", messageChat);
        result.put("createAt", createAt);
        result.put("viewTypeChat", viewTypeChat);

        return result;
    }

    @Override
    public String toString() {
        return
                "ModelMessage{" +
                        "messageChat = '" + messageChat + '\'' +
                        ",createAt = '" + createAt + '\'' +
                        ",viewTypeChat = '" + viewTypeChat + '\'' +
                        "}";
    }
}
