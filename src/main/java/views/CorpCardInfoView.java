package views;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.List;

import models.CardInfoModel;

/**
 * The corporate card info screen, as CorporateCardInfoPresenter drives it: the card, then its limits under headers.
 */
public interface CorpCardInfoView extends BankView {
    void showCardInfo(CardInfoModel model);

    void showItems(List<? extends IdentifiedContent> items);
}
