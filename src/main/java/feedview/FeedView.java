package feedview;

import app.api.ApiError;
import app.product.AccountProduct;
import app.product.InstallmentProduct;
import app.product.InvestmentItem;
import app.product.LoanProduct;
import app.product.ProductItem;
import app.product.ProductSummary;
import app.product.view.ProductView;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import screens.CreditFeedDetailsScreen;

/**
 * The products feed (FeedFragment) as FeedPresenter drives it. The presenter's names for its calls hand on to the
 * screen's (ProductView and CreditFeedDetailsScreen): the header pager, the product's own feed, the screens that a
 * product opens, and the rename dialog.
 */
public interface FeedView extends ProductView, CreditFeedDetailsScreen {

    @Override
    default void showProgress(boolean visible) {
        setEnabled(visible);
    }

    default void showErrorMessage(ApiError error) {
        showDocument(error);
    }

    default void showError(int messageRes) {
        showErrorResource(messageRes);
    }

    default void showProducts(List<? extends ProductSummary> products, int position) {
        showList(products, position);
    }

    /** Binds the header and the toolbar menu to the product. */
    default void selectProduct(ProductSummary product) {
        openAccount(product);
    }

    default void showProduct(ProductSummary product) {
        openProductFeed(product);
    }

    /** The status bar takes the product's colour. */
    default void showTitle(int colorRes) {
        selectTab(colorRes);
    }

    /** The toolbar's icons take the product's text colour. */
    default void showActions(int colorRes) {
        showStep(colorRes);
    }

    default void openDocument(HashMap<String, String> params, String docType) {
        showFields(params, docType);
    }

    /** The analytics of the account. */
    default void showRequisites(String accountId, String accountName, String currency) {
        showMessage(accountId, accountName, currency);
    }

    default void openCorporateCard(long cardId, String accountId, boolean closed) {
        showConfirmation(cardId, accountId, closed);
    }

    default void openOverdraft(LoanProduct overdraft) {
        showRequest(overdraft);
    }

    default void showRenameDialog(int titleRes, AccountProduct product, Function1<? super String, Unit> onName) {
        showPicker(titleRes, product, onName);
    }

    default void updateProduct(AccountProduct product) {
        showDialog(product);
    }

    default void openCredit(ProductItem credit) {
        openCreditFeed(credit);
    }

    default void openInvestment(InvestmentItem investment) {
        showDocument(investment);
    }

    /** The account's requisites. */
    default void openAccount(String accountId) {
        showCopied(accountId);
    }

    /** The product's statement. */
    default void openProductInfo(ProductSummary product) {
        showAccount(product);
    }

    default void openTranches(InstallmentProduct creditLine) {
        showAttachment(creditLine);
    }

    /** On pause the window's status bar returns to the theme's. */
    default void stopUpdates() {
        hideKeyboard();
    }
}
