/*
 * Screen contract for a product screen. Callers toggle loading, show a list of identified content
 * with a counter and a number, open a single item, show product details, report errors and switch
 * the empty state on or off.
 */
package presentation.view;

import app.bank.view.BankView;

import app.model.identified.IdentifiedContent;

import app.product.ProductSummary;

import java.util.List;

public interface ProductView extends BankView {
    void showAllowedTypeErrorMessage(String message);

    void setLoading(boolean loading);

    void showContent(List<? extends IdentifiedContent> items);

    void showContentCounter(int count);

    void showContentNumber(String number);

    void openItem(long id, String title, boolean editable);

    void showProductDetails(ProductSummary productSummary);

    void showErrorMessage(String message);

    void showEmptyState();

    void hideEmptyState();
}
