package app.account;

public class AccountDetails {
}
