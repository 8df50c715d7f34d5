package paymethods;

/**
 * A way the salary is paid out: its id and its name.
 */
public final class PayMethod {
    private final int id;
    private final String description;

    public PayMethod(int id, String description) {
        this.id = id;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
