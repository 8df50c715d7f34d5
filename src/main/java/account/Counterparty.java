package account;

/**
 * A record of a counterparty thesaurus (such as the housing and utilities providers): its INN and name.
 * The payment wizard asks the thesaurus whether a recipient's INN is among them.
 */
public final class Counterparty {
    private final String inn;
    private final String name;

    public Counterparty(String inn, String name) {
        this.inn = inn;
        this.name = name;
    }

    public final String getInn() {
        return inn;
    }

    public final String getName() {
        return name;
    }
}
