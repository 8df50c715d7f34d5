package app.account;

/**
 * One organisation (client of the bank) that the user may work for: its id, name, and the INN and KPP that tell two
 * organisations of one name apart (description, code).
 */
public final class Client {
    private final long id;
    private final String name;
    private final String description;
    private final String code;

    public Client(long id, String name, String description, String code) {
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

    public String getCode() {
        return code;
    }
}
