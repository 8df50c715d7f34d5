package app.model;

import api.AccountDetailsApi;
import api.ProductDetailsApi;

/**
 * Account details and product details each return their own api type.
 */
public interface PairSource {
    AccountDetailsApi getRates();

    ProductDetailsApi getRate();

    // The names the repositories ask for these data sources by.
    default ProductDetailsApi api() {
        return getRate();
    }

    default AccountDetailsApi getConversionRates() {
        return getRates();
    }

    default ProductDetailsApi getOnlineRates() {
        return getRate();
    }
}
