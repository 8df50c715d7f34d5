/*
 * Screen contract that a presenter drives to show account and product data: summaries, lists at a
 * given step, item details, dialogs, field maps, pickers, confirmations, errors and copied text.
 * It also covers tab selection, hiding the keyboard and enabling or disabling the screen. Because
 * it extends BankView, implementations must also meet that base contract.
 */
package app.product.view;

import app.bank.view.BankView;
import app.product.AccountProduct;
import app.product.InstallmentProduct;
import app.product.InvestmentItem;
import app.product.ProductItem;
import app.product.ProductSummary;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ProductView extends BankView {

    void showAccount(ProductSummary details);

    void showStep(int step);

    void showList(List<? extends ProductSummary> items, int step);

    void showItem(ProductItem item);

    void showDialog(AccountProduct account);

    void showFields(HashMap<String, String> items, String message);

    /**
     * Implementations hand the picked value back by invoking onResult with it as a String.
     */
    void showPicker(int tag, AccountProduct product, Function1<? super String, Unit> onResult);

    void showRequest(ProductItem item);

    void showDocument(InvestmentItem item);

    void showConfirmation(long id, String text, boolean enabled);

    void showMessage(String accountNumber, String date, String reqNumber);

    void openAccount(ProductSummary item);

    void openProduct(ProductSummary item);

    void showErrorText(String message);

    void selectTab(int item);

    void showResultCode(int item);

    void showAttachment(InstallmentProduct item);

    void showCopied(String text);

    void hideKeyboard();

    void setEnabled(boolean state);
}
