package app.account;

public class AccountItemInfo {
}
