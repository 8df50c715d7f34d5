package app.investment.info.view;

import app.bank.view.BankView;
import app.investment.info.model.InvestmentInfoScreenModel;

import attachment.item.AttachmentItem;

import java.util.List;

/**
 * An investment's info tab (InvestmentInfoFragment) as InvestmentInfoPresenter drives it. The abstract
 * methods are the screen's own; the presenter's names hand on to them.
 */
public interface InvestmentInfoView extends BankView {

    void showInvestment(InvestmentInfoScreenModel investment);

    void showInvestments(List<AttachmentItem> list);

    /** The investment and its files. */
    default void showInfo(InvestmentInfoScreenModel model) {
        showInvestment(model);
        showInvestments(model.getAttachments());
    }

    /** showInvestment titles the screen itself. */
    default void setTitle(String title) {
    }
}
