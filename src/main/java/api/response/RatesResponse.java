package api.response;

public final class RatesResponse {
    public static final class RateItem {
        private Object isoCode;
        private Object charCode;

        public Object getIsoCode() {
            return isoCode;
        }

        public Object getCharCode() {
            return charCode;
        }
    }
}
