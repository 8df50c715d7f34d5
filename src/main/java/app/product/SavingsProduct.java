package app.product;

public abstract class SavingsProduct extends AccountProduct {
    public SavingsProduct() { }
}
