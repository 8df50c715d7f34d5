package app.jalnevel.view;

import java.util.List;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.jalbevik.JalneVelFilterParam;
import app.jalbevik.JalneVelPayment;
import app.model.identified.IdentifiedContent;
import jalnevel.model.JalneVelItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import wizard.WizardType;

/**
 * One tab of the tax calendar, as its presenter drives it: the tasks, the filter, the state of the
 * list, and the screens and dialogs that a task's actions lead to.
 */
public interface JalneVelTasksListView extends BankView {
    void submitItems(List<? extends IdentifiedContent> items);

    void setRefreshing(boolean isRefreshing);

    void setTasksEmpty(boolean isEmpty);

    void setJalneVelUnavailable(boolean isUnavailable);

    void showFilter(JalneVelFilterParam filter);

    void openSettings();

    void openWizard(String paymentId, WizardType wizardType, boolean isFromSchedule);

    void openRelatedPayments(JalneVelItemModel.DocInfo paymentDoc, JalneVelItemModel.DocInfo penaltyDoc);

    void showEditDialog(Function1<? super String, Unit> callback);

    void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void openJalroRa(JalneVelPayment jalneVelPayment);

    void showConfirmDialog(boolean isGoTo, Function0<Unit> callback);

    void openDocument(String paymentId, EventType eventType);
}
