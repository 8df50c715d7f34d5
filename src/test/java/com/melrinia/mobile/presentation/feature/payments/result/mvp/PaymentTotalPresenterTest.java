package com.melrinia.mobile.presentation.feature.payments.result.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import app.api.ApiError;
import app.data.api.SubscriptionApi;
import app.resources.ResourceIds2;
import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import paymenttotal.PaymentTotalView;
import wizard.WizardType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The result screen of a sent payment: "copy" opens the wizard for a new payment made from this one (the
 * chooser when several wizards fit) and closes the screen; "save PDF" reports the saved file or the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentTotalPresenterTest {
    private final FakeView view = new FakeView();
    private final List<String> calls = new ArrayList<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void copyOpensTheWizardAndSavePdfReportsTheFile() {
        PaymentTotalPresenter presenter = presenter(Single.just(List.of(WizardType.TO_RECIPIENT)), Completable.complete());
        presenter.attachView(view);
        presenter.onCopyPaymentClick();
        assertEquals("doc-7 TO_RECIPIENT payment true", view.opened);
        assertTrue(view.closed);
        presenter.onSavePdfClick();
        assertEquals(List.of("types doc-7 payment", "pdf doc-7 payment"), calls);
        assertEquals(List.of(ResourceIds2.pdfSaved), view.messages);
    }

    @Test
    public void severalWizardsAskAndFailuresAreShown() {
        PaymentTotalPresenter presenter = presenter(Single.just(List.of(WizardType.TO_RECIPIENT, WizardType.TO_PRIVATE_PERSON)),
                Completable.error(new RuntimeException("disk")));
        presenter.attachView(view);
        presenter.onCopyPaymentClick();
        assertEquals(2, view.offered.size());
        view.onChoose.invoke(WizardType.TO_PRIVATE_PERSON);
        assertEquals("doc-7 TO_PRIVATE_PERSON payment true", view.opened);
        presenter.onSavePdfClick();
        assertNotNull(view.error);
        FakeView other = new FakeView();
        PaymentTotalPresenter failing = presenter(Single.error(new RuntimeException("offline")), Completable.complete());
        failing.attachView(other);
        failing.onCopyPaymentClick();
        assertEquals(List.of(ResourceIds2.copyPaymentError), other.messages);
        assertTrue(!other.closed);
    }

    @Test
    public void theScreenStaysOpenUntilAWizardIsChosen() {
        PaymentTotalPresenter presenter = presenter(Single.just(List.of(WizardType.TO_RECIPIENT, WizardType.TO_PRIVATE_PERSON)),
                Completable.complete());
        presenter.attachView(view);
        presenter.onCopyPaymentClick();
        assertTrue(!view.closed);
        view.onChoose.invoke(WizardType.TO_RECIPIENT);
        assertTrue(view.closed);
    }

    private PaymentTotalPresenter presenter(Single<List<WizardType>> types, Completable pdf) {
        return new PaymentTotalPresenter(new SubscriptionApi() {
            @Override
            public Single<List<WizardType>> getSubscriptions(String docId, String docType) {
                return types.doOnSubscribe(d -> calls.add("types " + docId + " " + docType));
            }
            @Override
            public Completable setSubscription(String docId, String docType) {
                return pdf.doOnSubscribe(d -> calls.add("pdf " + docId + " " + docType));
            }
            @Override public boolean isSubscriptionActive() { return true; }
            @Override public boolean isSubscribed() { return true; }
        }, "doc-7", "payment");
    }

    private static final class FakeView implements PaymentTotalView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<Integer> messages = new ArrayList<>();
        String opened;
        boolean closed;
        List<? extends WizardType> offered;
        Function1<? super WizardType, Unit> onChoose;
        ApiError error;
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void closeScreen() { closed = true; }
        @Override
        public void openWizard(String docId, WizardType wizardType, String docType, boolean isSubscribed) {
            opened = docId + " " + wizardType + " " + docType + " " + isSubscribed;
        }
        @Override public void showDocument(String id, String docType) { }
        @Override public Observable<Boolean> requestStoragePermissions() { return null; }
        @Override
        public void showPaymentTypeChooser(List<? extends WizardType> types, Function1<? super WizardType, Unit> choose) {
            offered = types; onChoose = choose; }
        @Override public void showMessageResource(int messageId) { messages.add(messageId); }
        @Override public void showDocument(ApiError exception) { error = exception; }
    }
}
