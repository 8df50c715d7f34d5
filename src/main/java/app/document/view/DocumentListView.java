package app.document.view;

import app.bank.view.BankView;

import schedulemodel.PaymentModel;
import schedulemodel.ScheduleModel;

import app.model.identified.IdentifiedContent;

import java.util.List;

/**
 * List screen contract. Progress and empty-state visibility are separate calls, so the caller
 * keeps them consistent.
 */
public interface DocumentListView extends BankView {
    void showItems(List<? extends IdentifiedContent> documents);

    void showRange(List<ScheduleModel> documents, int fromPos, int toPos);

    void showInfo(PaymentModel info);

    void setProgressVisible(boolean visible);

    void setEmptyVisible(boolean visible);
}
