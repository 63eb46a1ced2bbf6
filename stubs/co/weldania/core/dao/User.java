// Stand-in for co.weldania.core.dao.User (chat framework, which can't be had): a chat user kept in
// memory by ChatSDK.db(). isMe() is true for the user signed in with ChatSDK.auth().login(...).
package co.weldania.core.dao;

import co.weldania.core.session.ChatSDK;

public class User {

    private final String entityID;
    private String email;
    private String name;

    public User(String entityID, String email, String name) {
        this.entityID = entityID;
        this.email = email;
        this.name = name;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name, or the email when there is no name. */
    public String getDisplayName() {
        return name != null && !name.isEmpty() ? name : email;
    }

    public boolean isMe() {
        User current = ChatSDK.currentUser();
        return current != null && current.getEntityID().equals(entityID);
    }
}
