package app.account;

/** The export data of an investment's print form: the investment. Sent as JSON (Gson, field names are the keys). */
public final class InvestmentParams {
    private final String investmentId;

    public InvestmentParams(String investmentId) {
        this.investmentId = investmentId;
    }

    public final String getInvestmentId() {
        return investmentId;
    }
}
