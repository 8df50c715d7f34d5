package app.product;

public abstract class InstallmentProduct extends ProductItem {
}
