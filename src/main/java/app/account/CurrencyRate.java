package app.account;

import java.math.BigDecimal;

/**
 * A currency's rate at the client's branch: char code (e.g. USD), name, the nominal that the rates are given
 * for, and the bank's buy and sell rates.
 */
public final class CurrencyRate {
    private final String charCode;
    private final String name;
    private final int nominal;
    private final BigDecimal buyRate;
    private final BigDecimal sellRate;

    public CurrencyRate(String charCode, String name, int nominal, BigDecimal buyRate, BigDecimal sellRate) {
        this.charCode = charCode;
        this.name = name;
        this.nominal = nominal;
        this.buyRate = buyRate;
        this.sellRate = sellRate;
    }

    public String getCharCode() {
        return charCode;
    }

    public String getName() {
        return name;
    }

    public int getNominal() {
        return nominal;
    }

    public BigDecimal getBuyRate() {
        return buyRate;
    }

    public BigDecimal getSellRate() {
        return sellRate;
    }
}
