package app.indicator.model;

import app.model.identified.IdentifiedContent;

/**
 * A counterparty suggested under the recipient's INN field of a payment: from the client's own contractors
 * or from the indicator's search. Picking one fills the INN, and its name and address go to the recipient.
 */
public final class ContractorItem implements IdentifiedContent {
    private final String inn;
    private final String name;
    private final String address;

    public ContractorItem(String inn, String name, String address) {
        this.inn = inn;
        this.name = name;
        this.address = address;
    }

    public final String getInn() {
        return inn;
    }

    public final String getName() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return inn;
    }
}
