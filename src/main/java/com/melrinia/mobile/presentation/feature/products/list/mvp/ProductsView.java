package com.melrinia.mobile.presentation.feature.products.list.mvp;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.product.ProductSummary;

import java.util.List;

/**
 * The products feed, the app's main tab: the client's accounts with their total balance,
 * investments and credits, an entry into the archive of closed products, and the screens that a
 * product or its cards open.
 */
public interface ProductsView extends BankView {

    void showItems(List<? extends IdentifiedContent> products);

    void showEmpty();

    void showTitle(String title);

    void showWarning(String desc);

    void showCounter(int count);

    /** Opens the feed of one product. */
    void showDetails(ProductSummary product);

    /** Opens the archive of closed products. */
    void clearErrors();

    /** Opens the list of the cards issued to an account. */
    void openCorporateCardsList(String accountId);

    /** Opens the transactions of the one card issued to an account. */
    void showRestrictionInfo(long orgId, String accountId, boolean isManaged);
}
