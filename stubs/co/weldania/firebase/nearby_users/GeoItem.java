// Stand-in for co.weldania.firebase.nearby_users.GeoItem (chat framework's nearby-users module, which
// can't be had): the thing whose location is shared, by entity ID and kind.
package co.weldania.firebase.nearby_users;

public class GeoItem {

    public static final String USER = "user";

    private final String entityID;
    private final String type;

    public GeoItem(String entityID, String type) {
        this.entityID = entityID;
        this.type = type;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getType() {
        return type;
    }
}
