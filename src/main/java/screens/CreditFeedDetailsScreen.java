package screens;

import app.product.ProductItem;
import app.product.ProductSummary;

/**
 * A screen that hosts a product's feed (FeedFragment): it opens a credit's own screen, its repayment, the feed of a
 * product and the corporate cards of an account. The credit tabs inside it (CreditFeedFragment) ask it for a
 * credit's details (showProductDetails), which opens the credit's screen.
 */
public interface CreditFeedDetailsScreen extends com.melrinia.mobile.presentation.feature.products.credits.interfaces.CreditFeedDetailsScreen {

    void openCreditFeed(ProductItem product);

    void openCreditRepayment(ProductItem creditModel);

    void openProductFeed(ProductSummary product);

    void openCorporateCards(String accountId);

    @Override
    default void showProductDetails(ProductItem product) {
        openCreditFeed(product);
    }
}
