package app.account;

public class Investment {
}
