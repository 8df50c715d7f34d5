/*
 * Defines the document screen operations: showing two field metadata models together, showing a
 * document, enabling input and hiding loading.
 */
package document.view;

import app.bank.view.BankView;
import document.DocFieldMeta;
import merchant.customer.model.MerchantCustomerItemModel;

public interface DocumentView extends BankView {
    void showDiff(final DocFieldMeta old_model, final DocFieldMeta new_model);

    void showDocument(final MerchantCustomerItemModel document);

    void setEnabled(final boolean enabled);

    void hideLoading();
}
