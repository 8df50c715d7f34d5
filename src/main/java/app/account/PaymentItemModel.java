package app.account;

public class PaymentItemModel {
}
