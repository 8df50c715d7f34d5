package relatedpayments;

import java.io.File;
import java.util.Date;
import java.util.List;

import app.account.types.EventType;
import app.bank.view.BankView;
import app.list.delegates.CompositeListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import wizard.WizardType;

/**
 * The tax calendar task's related payments screen (the payment and its penalty), as its presenter drives it.
 */
public interface TaxCalendarRelatedPaymentsView extends BankView {
    void showContent(boolean noError);

    void setPaymentsAdapter(CompositeListAdapter adapter);

    void openDocument(String paymentId, EventType eventType);

    void openNewPayment(String paymentId, WizardType wizardType, boolean addToTemplates);

    void openEditPayment(String paymentId, WizardType wizardType, boolean addToTemplates);

    void showDocumentDialog(String paymentId, String orgName, EventType eventType, Date date);

    void showReturnPaymentDialog(String paymentId);

    void close();

    void finishWithResult();

    void showConfirmDialog(Function0<Unit> confirmCallBack);

    void showPaymentTypesDialog(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);

    void shareFile(File file);
}
