package com.melrinia.mobile.presentation.component.dialog.payment.recall.mvp;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import app.api.ApiError;
import app.documents.access.DocumentAction;
import app.documents.api.SignatureApi;
import app.resources.ResourceIds2;
import app.signkey.param.SignKeyParam;
import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import recall.ReturnPaymentDialogView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Recalling a payment: with the right to save a recall but not to sign it, the recall goes out unsigned with
 * the reason; with both rights the sign key is asked for; without the save right, or when the bank refuses,
 * the dialog closes with the message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReturnPaymentDialogPresenterTest {
    private final List<String> sent = new ArrayList<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void recallGoesOutWithTheReason() {
        FakeView view = recall(false, true, Completable.complete());
        assertEquals(List.of("doc-5 Wrong amount"), sent);
        assertEquals(List.of("message " + ResourceIds2.recall_sent, "dismiss"), view.events);

        assertEquals(List.of("select key"), recall(true, true, Completable.complete()).events);
    }

    @Test
    public void noSaveRightOrARefusalClosesTheDialog() {
        assertEquals(List.of("error " + ResourceIds2.recall_not_allowed, "dismiss"), recall(true, false, Completable.complete()).events);
        assertEquals(List.of("api error", "dismiss"), recall(false, true, Completable.error(new RuntimeException("refused"))).events);
    }

    private FakeView recall(boolean canSign, boolean canSave, Completable answer) {
        SignatureApi api = new SignatureApi() {
            @Override
            public Single<Boolean> checkSignature(String docType, DocumentAction action) {
                return Single.just(action == DocumentAction.SIGN ? canSign : canSave);
            }

            @Override
            public Completable cancelSignature(String docId, String reason) {
                return answer.doOnComplete(() -> sent.add(docId + " " + reason));
            }

            @Override public boolean isSigned(String keyId) { return false; }

            @Override
            public Completable submitSignature(String a, String b, String c, Long d, String e, String f, String g) {
                throw new AssertionError("no key was chosen");
            }
        };
        FakeView view = new FakeView();
        ReturnPaymentDialogPresenter presenter = new ReturnPaymentDialogPresenter(api, "doc-5");
        presenter.attachView(view);
        presenter.checkRecallPermissions("Wrong amount");
        return view;
    }

    private static final class FakeView implements ReturnPaymentDialogView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<String> events = new ArrayList<>();

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void openSelectSignKey() { events.add("select key"); }
        @Override public void openSetFingerprint(SignKeyParam signKeyParam) { events.add("key " + signKeyParam); }
        @Override public void dismiss() { events.add("dismiss"); }
        @Override public void showMessageResource(int messageId) { events.add("message " + messageId); }
        @Override public void showErrorResource(int errorId) { events.add("error " + errorId); }
        @Override public void showDocument(ApiError error) { events.add("api error"); }
    }
}
