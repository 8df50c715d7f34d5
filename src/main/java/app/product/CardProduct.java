package app.product;

public abstract class CardProduct extends ProductItem {
}
