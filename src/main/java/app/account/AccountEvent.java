package app.account;

public class AccountEvent {
}
