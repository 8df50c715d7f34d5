package app.account;

/**
 * One organisation (client of the bank) that the user may work for: its id, its name, the user's name as its employee
 * (description), and whether the bank blocked the user's access to it (code).
 */
public final class Client {
    private final long id;
    private final String name;
    private final String description;
    private final boolean code;

    public Client(long id, String name, String description, boolean code) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.code = code;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean getCode() {
        return code;
    }
}
