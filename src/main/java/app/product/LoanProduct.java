package app.product;

public abstract class LoanProduct extends ProductItem {
}
