package app.account;

/**
 * The header of an account's turnover report (reports/overturnBalance): the debit and credit turnovers and the
 * opening balance of the period, as the bank's decimal texts, and the report's currency.
 */
public final class ReportSummaryModel {
    private final String debit;
    private final String credit;
    private final String openingBalance;
    private final String currency;

    public ReportSummaryModel(String debit, String credit, String openingBalance, String currency) {
        this.debit = debit;
        this.credit = credit;
        this.openingBalance = openingBalance;
        this.currency = currency;
    }

    public final String getDebit() {
        return debit;
    }

    public final String getCredit() {
        return credit;
    }

    public final String getOpeningBalance() {
        return openingBalance;
    }

    public final String getCurrency() {
        return currency;
    }
}
