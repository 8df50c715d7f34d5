package app.jalnevel.view;

import java.util.List;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.jalbevik.TaxCalendarFilterParam;
import app.jalbevik.TaxCalendarPayment;
import app.model.identified.IdentifiedContent;
import jalnevel.model.TaxCalendarItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import wizard.WizardType;

/**
 * One tab of the tax calendar, as its presenter drives it: the tasks, the filter, the state of the
 * list, and the screens and dialogs that a task's actions lead to.
 */
public interface TaxCalendarTasksListView extends BankView {
    void submitItems(List<? extends IdentifiedContent> items);

    void setRefreshing(boolean isRefreshing);

    void setTasksEmpty(boolean isEmpty);

    void setTaxCalendarUnavailable(boolean isUnavailable);

    void showFilter(TaxCalendarFilterParam filter);

    void openSettings();

    void openWizard(String paymentId, WizardType wizardType, boolean isFromSchedule);

    void openRelatedPayments(TaxCalendarItemModel.DocInfo paymentDoc, TaxCalendarItemModel.DocInfo penaltyDoc);

    void showEditDialog(Function1<? super String, Unit> callback);

    void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void openPayment(TaxCalendarPayment taxCalendarPayment);

    void showConfirmDialog(boolean isGoTo, Function0<Unit> callback);

    void openDocument(String paymentId, EventType eventType);
}
