package app.product;

public abstract class AccountProduct extends ProductSummary {
    public AccountProduct() { super(null, null, false, null, null); }
}
