package app.account;

public class AccountTransaction {
}
