package api.response;

import java.math.BigDecimal;

public final class RatesResponse {
    /**
     * One currency's rate at the client's branch: its ISO (digital) and char codes, name, the nominal that the
     * rates are given for, and the bank's buy and sell rates.
     */
    public static class RateItem {
        private String isoCode;
        private String charCode;
        private String name;
        private Integer nominal;
        private BigDecimal buyRate;
        private BigDecimal sellRate;

        public String getIsoCode() {
            return isoCode;
        }

        public String getCharCode() {
            return charCode;
        }

        public String getName() {
            return name;
        }

        public Integer getNominal() {
            return nominal;
        }

        public BigDecimal getBuyRate() {
            return buyRate;
        }

        public BigDecimal getSellRate() {
            return sellRate;
        }
    }
}
