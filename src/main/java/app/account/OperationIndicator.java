package app.account;

public class OperationIndicator {
}
