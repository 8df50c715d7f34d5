package app.account;

public class RequisiteItem {
}
