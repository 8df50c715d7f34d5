package app.model;

import api.AccountDetailsApi;
import api.ProductDetailsApi;

/**
 * Account details and product details each return their own api type.
 */
public interface PairSource {
    AccountDetailsApi getAccountDetails();

    ProductDetailsApi getProductDetails();
}
