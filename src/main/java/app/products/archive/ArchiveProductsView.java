package app.products.archive;

import app.bank.view.BankView;
import app.item.TitledItem;
import app.model.identified.IdentifiedContent;
import app.product.ProductSummary;

import java.util.List;

/**
 * The archive of closed products: the year filter chips, the grouped products of the chosen
 * year, and the screens a product or its cards open.
 */
public interface ArchiveProductsView extends BankView {

    void showFilterChips(List<? extends TitledItem> chips, int selectedIndex);

    void showProducts(List<? extends IdentifiedContent> products);

    void showContent();

    void setRefreshing(boolean isActive);

    void openProductDetails(ProductSummary product, String yearFilter);

    void openCorporateCardsList(String accountId);

    void openCorporateCardTransactions(long cardId, String accountId, boolean isAddCardOnly);
}
