package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentChoiceModel;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import com.melrinia.mobile.presentation.feature.payments.choose.model.QrRecipientResult;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.data.api.ContactApi;
import app.documents.access.DocumentAction;
import app.events5.EventSubject;
import app.model.identified.IdentifiedContent;
import app.thesaurus.ThesaurusModel;
import di.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import recipients.RecipientItemModel;
import wizard.WizardType;
import wizard2.WizardView;
import wizarditems.WizardItem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The payments tab's chooser: a client who may only send to private persons by SBP and take QR payments sees
 * just those kinds; a recent recipient with an account opens the recipient wizard with its requisites, and a
 * scanned fast-payment QR code opens the QR payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentPresenterTest {
    private final FakeView view = new FakeView();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
    }

    @Test
    public void kindsFollowTheRightsAndARecipientOpensItsWizard() {
        PaymentPresenter presenter = new PaymentPresenter(api(), new EventSubject<>());
        presenter.attachView(view);
        assertEquals(List.of(PaymentTargetType.TO_PRIVATE_PERSON, PaymentTargetType.FROM_PRIVATE_PERSON_VIA_SBP),
                view.types.stream().filter(t -> t instanceof PaymentTargetType).toList());

        presenter.onRecipientItemClicked(new RecipientItemModel("Supplier", "7701000000", "770101001", "40702810000000000001", "044525000"));
        assertEquals("TO_RECIPIENT 40702810000000000001", view.opened);

        presenter.onQrCodeScanned("ST00012|...");
        assertEquals("qr q-9", view.opened);
    }

    private static ContactApi api() {
        return new ContactApi() {
            @Override public Single<ThesaurusModel> getContacts() { throw new AssertionError("no right to save payments"); }
            @Override public Single<Boolean> verifyAccess(String docType, DocumentAction action) { return Single.just("sbp_b2c_transfer".equals(docType)); }
            @Override public boolean isContactActive() { return false; }
            @Override public boolean isContactLinked() { return true; }
            @Override public Single<Boolean> hasContacts() { return Single.just(true); }
            @Override public HashMap<String, String> mapContactParams(RecipientItemModel r) { return new HashMap<>(Map.of("RCPT_ACCOUNT", r.getAccountNumber())); }
            @Override public Single<QrRecipientResult> getContactDetails(String qr) { return Single.just(new QrRecipientResult(new HashMap<>(Map.of("QR_ID", "q-9")), null)); }
            @Override public Single<List<WizardType>> saveContacts(Map<String, String> content) { return Single.just(List.of(WizardType.TO_RECIPIENT)); }
            @Override public Single<Boolean> checkContact(PaymentTargetType type) { return Single.just(true); }
        };
    }

    private static final class FakeView implements WizardView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        List<? extends IdentifiedContent> types = List.of();
        String opened;
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showContent(List<? extends IdentifiedContent> list) { types = list; }
        @Override public void openWizardWithParams(WizardType type, HashMap<String, String> params, boolean preload) { opened = type + " " + params.get("RCPT_ACCOUNT"); }
        @Override public void openQrPayment(String qrId) { opened = "qr " + qrId; }
        @Override public void showStart() { }
        @Override public void showItems(List<WizardItem> items) { }
        @Override public void showEmpty() { }
        @Override public void showProgress() { }
        @Override public void hideProgress() { }
        @Override public void setTitleRes(int resId) { }
        @Override public void setTitle(String title) { }
        @Override public void setSearchEnabled(boolean enabled) { }
        @Override public Observable<Boolean> observeEnabled() { return null; }
        @Override public void showTypes(List<? extends WizardType> types, Function1<? super WizardType, Unit> onSelected) { }
        @Override public void openWizard(WizardType type, String docType, boolean preload) { }
        @Override public void closeWizard() { }
        @Override public void finishWizard() { }
        @Override public void showPaymentChoice(PaymentChoiceModel model) { }
        @Override public void showLastRecipients(List<RecipientItemModel> recipients) { }
        @Override public void setLastRecipientsVisible(boolean visible) { }
        @Override public void showAccessDenied() { }
        @Override public void showTransferChooser(PaymentTargetType targetType) { }
        @Override public Observable<Boolean> requestCameraPermission() { return null; }
        @Override public void openQrScanner() { }
        @Override public void showQrError(String error) { }
        @Override public void openTemplates() { }
        @Override public void openSbpB2bTransfer() { }
        @Override public void openReceiveFromContractor() { }
        @Override public void openReceiveFromPrivatePerson() { }
    }
}
