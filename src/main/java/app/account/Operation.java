package app.account;

public class Operation {
}
