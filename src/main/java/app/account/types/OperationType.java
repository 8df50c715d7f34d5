package app.account.types;

/**
 * The direction of money in an operation or an investment: debited from the client's account or
 * credited to it. The bank sends the constant's name.
 */
public enum OperationType {
    DEBIT,
    CREDIT
}
