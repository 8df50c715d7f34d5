package views;

import app.bank.view.BankView;
import app.obdedex.model.CorporateCardItemModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The corporate card screen (the cards in a pager, the selected card's transactions below), as
 * CorporateCardTransactionsPresenter drives it.
 */
public interface CorpCardTransactionsView extends BankView {
    void showCards(List<CorporateCardItemModel> cards, int position);

    void showCard(CorporateCardItemModel card);

    void setBlockEnabled(boolean isEnabled);

    void setCloseEnabled(boolean isEnabled);

    void showTransactions(CorporateCardItemModel card);

    void openCard(CorporateCardItemModel card);

    /** Opens the block wizard with the card's name, id, number and expiry date. */
    void showCardDetails(HashMap<String, String> content);

    /** Called after a rename: the card lists elsewhere are told that the cards changed. */
    void resetAlias();

    void showRenameDialog(String alias, Function1<? super String, Unit> onAliasChanged);

    void openStatement(CorporateCardItemModel card);
}
