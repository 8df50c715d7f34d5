package app.account;

public class ProductData {
}
