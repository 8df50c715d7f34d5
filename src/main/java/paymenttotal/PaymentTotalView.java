package paymenttotal;

import app.bank.view.BankView;

import io.reactivex.Observable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import wizard.WizardType;

/** The screen that shows the result of a sent payment and what can be done with it next. */
public interface PaymentTotalView extends BankView {
    void closeScreen();

    /** Opens the wizard to make a new payment from this one. */
    void openWizard(String docId, WizardType wizardType, String docType, boolean isSubscribed);

    /** Opens sending the payment's document by e-mail. */
    void showDocument(String id, String docType);

    /** Asks for the storage permissions; emits whether they were granted. */
    Observable<Boolean> requestStoragePermissions();

    void showPaymentTypeChooser(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose);
}
