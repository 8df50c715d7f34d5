package ndflrates;

/**
 * An NDFL (income tax) rate that a salary project may use: its id, the rate in percent and what it applies to.
 */
public final class NdflRate {
    private final int id;
    private final String rate;
    private final String description;

    public NdflRate(int id, String rate, String description) {
        this.id = id;
        this.rate = rate;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getRate() {
        return rate;
    }

    public String getDescription() {
        return description;
    }
}
