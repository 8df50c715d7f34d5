package client;

/**
 * One client (organisation) that the user may work for, as the more screen and the client choice
 * show it: its id, short and full name, the access level it grants and the days left of the
 * user's authority.
 */
public final class ClientModel {
    private final long id;
    private final String shortName;
    private final String fullName;
    private final int accessLevel;
    private final int daysLeft;

    public ClientModel(long id, String shortName, String fullName, int accessLevel, int daysLeft) {
        this.id = id;
        this.shortName = shortName;
        this.fullName = fullName;
        this.accessLevel = accessLevel;
        this.daysLeft = daysLeft;
    }

    public long getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public int getDaysLeft() {
        return daysLeft;
    }
}
