package screen;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.payment.qr.ContractorItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The choice of a counterparty for a fast payment: the search field and the list, paged; a chosen counterparty's
 * QR code goes back to the screen that asked; a counterparty is removed after the user confirms.
 */
public interface SelectContractorForSbpPaymentView extends BankView {
    void setupViews();

    void setPager(PagedListManager<ContractorItem> pager);

    void setRefreshing(boolean emptyOrFailed);

    void showItems(List<? extends IdentifiedContent> items);

    /** The counterparty with this QR code was chosen. */
    void showMessage(String qrId);

    /** Asks to confirm the removal; confirm runs it. */
    void showDialog(Function0<Unit> confirm);
}
