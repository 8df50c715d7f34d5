package credittranches;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.product.CardProduct;

import java.util.List;

/**
 * A credit line's tranches list as CreditTranchesPresenter drives it.
 */
public interface CreditTranchesView extends BankView {

    void showLoading(boolean loading);

    void showEmpty(boolean empty);

    void showTranches(List<IdentifiedContent> tranches);

    void openTranche(CardProduct tranche);
}
