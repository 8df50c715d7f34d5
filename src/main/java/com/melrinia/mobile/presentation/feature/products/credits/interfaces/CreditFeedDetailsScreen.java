package com.melrinia.mobile.presentation.feature.products.credits.interfaces;

import app.product.ProductItem;

/**
 * A screen that can show a credit's details; the credit tabs (CreditFeedFragment) hand a credit up to the screen
 * that hosts them.
 */
public interface CreditFeedDetailsScreen {

    void showProductDetails(ProductItem product);
}
