package app.feed;

import app.bank.view.BankView;
import app.product.AccountProduct;
import app.product.CardProduct;
import app.product.ProductItem;
import app.product.ProductSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The screen of one credit product (CreditFeedViewActivity) as CreditFeedViewPresenter drives it: the product's
 * header and feed, its rename dialog, the analytics of its account and the repayment of a tranche. The presenter's
 * names for these calls hand on to the screen's.
 */
public interface ProductFeedView extends BankView {

    void bindProduct(ProductSummary product);

    void showProductFragment(ProductSummary product);

    void showConfirmDialog(int titleRes, AccountProduct product, Function1<? super String, Unit> callback);

    void returnProductResult(AccountProduct product);

    void openAnalytics(String accountId, String accountName, String accountCurrency);

    void openRepayment(ProductItem creditModel);

    default void showProductSummary(ProductSummary product) {
        bindProduct(product);
    }

    default void showProductItem(ProductSummary product) {
        showProductFragment(product);
    }

    default void showAliasDialog(int titleRes, AccountProduct product, Function1<? super String, Unit> callback) {
        showConfirmDialog(titleRes, product, callback);
    }

    default void updateProduct(AccountProduct product) {
        returnProductResult(product);
    }

    default void showTranche(CardProduct tranche) {
        openRepayment(tranche);
    }
}
