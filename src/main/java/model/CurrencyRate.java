package model;

import app.model.identified.IdentifiedContent;

/**
 * One row of the currency rates screen: the currency's code, its name with the nominal, and the buy and sell
 * rates as the screen shows them.
 */
public final class CurrencyRate implements IdentifiedContent {
    private final String code;
    private final String title;
    private final String buyRate;
    private final String sellRate;

    public CurrencyRate(String code, String title, String buyRate, String sellRate) {
        this.code = code;
        this.title = title;
        this.buyRate = buyRate;
        this.sellRate = sellRate;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getBuyRate() {
        return buyRate;
    }

    public String getSellRate() {
        return sellRate;
    }

    @Override
    public Object id() {
        return code;
    }

    @Override
    public Object content() {
        return title + buyRate + sellRate;
    }
}
