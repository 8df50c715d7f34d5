package wizard2;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentChoiceModel;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import recipients.RecipientItemModel;

import wizarditems.WizardItem;
import wizard.WizardType;

public interface WizardView extends BankView {

    // Bridge for openWizard that substitutes the default title when bit 2 of the mask is set
    static void openWizard$default(WizardView view, WizardType type, String title, boolean preload, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openWizard");
        }
        // Only the title has a default, and it is null: mask 2 gives openWizard(type, null,
        // preload). preload is always passed through.
        view.openWizard(type, (mask & 2) != 0 ? null : title, preload);
    }

    void showStart();

    void showItems(List<WizardItem> items);

    void showEmpty();

    void showProgress();

    void hideProgress();

    void setTitleRes(int resId);

    void setTitle(String title);

    void setSearchEnabled(boolean enabled);

    void showContent(List<? extends IdentifiedContent> list);

    Observable<Boolean> observeEnabled();

    void showTypes(List<? extends WizardType> types, Function1<? super WizardType, Unit> onTypeSelected);

    /**
     * title may be null, as the default bridge passes it.
     */
    void openWizard(WizardType type, String title, boolean preload);

    void closeWizard();

    void finishWizard();

    void openWizardWithParams(WizardType type, HashMap<String, String> params, boolean isPreload);

    void showPaymentChoice(PaymentChoiceModel paymentChoiceModel);

    // The payment chooser's calls (choose.mvp.PaymentPresenter and its handlers).
    void showLastRecipients(List<RecipientItemModel> recipients);

    void setLastRecipientsVisible(boolean visible);

    void showAccessDenied();

    /** Offers the payment by account or by SBP to this kind of recipient. */
    void showTransferChooser(PaymentTargetType targetType);

    /** Emits whether the camera may be used (the QR scanner needs it). */
    Observable<Boolean> requestCameraPermission();

    void openQrScanner();

    /** Opens the fast-payment (SBP) QR payment of this QR id. */
    void openQrPayment(String qrId);

    void showQrError(String error);

    void openTemplates();

    /** Opens the SBP B2B transfer. */
    void openSbpB2bTransfer();

    void openReceiveFromContractor();

    void openReceiveFromPrivatePerson();
}
