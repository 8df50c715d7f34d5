package app.accountevents;

import android.text.Spannable;

import app.bank.view.BankView;
import app.product.ProductSummary;

/**
 * The events of all accounts (AllAccountsEventFragment) as AllAccountsEventListPresenter drives it: the
 * total over the accounts, the status bar that goes with the screen, and the feed of all accounts. The
 * abstract methods are the screen's own; the presenter's names hand on to them.
 */
public interface AllAccountsEventsView extends BankView {

    void updateStatusBarIcons();

    void setAmountText(Spannable amount);

    void applyStatusBarColor(int colorInt);

    void applyStatusBarColorRes(int colorRes);

    void showProductEvents(ProductSummary productSummary);

    default void setTotalAmount(Spannable amount) {
        setAmountText(amount);
    }

    default void setAmountColor(int colorRes) {
        applyStatusBarColorRes(colorRes);
    }

    /** Leaving the screen gives the status bar back its icons. */
    default void stopUpdating() {
        updateStatusBarIcons();
    }

    /** The screen shows no title of its own. */
    default void setTitle(int titleRes) {
    }

    default void showItems(ProductSummary item) {
        showProductEvents(item);
    }
}
