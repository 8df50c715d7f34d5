package com.melrinia.mobile.presentation.feature.payments.confirm.screens.sms.mvp;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import app.api.ApiError;
import app.data.api.MessageService;
import app.resources.ResourceManager;
import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import password.view.PasswordChangeView;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sending a document confirmed by an SMS code: opening the screen asks the bank to send the code and counts
 * down until it may be sent again; the entered code confirms the document, a wrong one shows the bank's error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsDocumentConfirmPresenterTest {
    private final TestScheduler clock = new TestScheduler();
    private final List<String> sent = new ArrayList<>();
    private final FakeView view = new FakeView();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @Test
    public void codeIsSentCountedDownAndConfirmsTheDocument() {
        SmsDocumentConfirmPresenter presenter = presenter(Completable.complete());
        presenter.bindView(view);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertEquals(List.of("code doc-3 payment"), sent);
        assertEquals(3, view.timer.size());
        assertEquals("resend true", view.events.get(view.events.size() - 1));

        presenter.confirmOtp("1234");
        assertEquals("1234 doc-3 payment", sent.get(1));
        assertEquals("result true doc-3 payment", view.events.get(view.events.size() - 2));
    }

    @Test
    public void wrongCodeShowsTheBanksError() {
        SmsDocumentConfirmPresenter presenter = presenter(Completable.error(new RuntimeException("wrong code")));
        presenter.bindView(view);
        presenter.confirmOtp("0000");
        assertEquals("error", view.events.get(view.events.size() - 1));
    }

    private SmsDocumentConfirmPresenter presenter(Completable answer) {
        MessageService api = new MessageService() {
            @Override public Single<Long> getCount() { return Single.just(2L); }
            @Override public Single<String> getMessageId(String docId, String docType) {
                return Single.fromCallable(() -> { sent.add("code " + docId + " " + docType); return "m1"; });
            }
            @Override public Completable sendMessage(String otp, String docId, String docType) {
                return answer.doOnSubscribe(d -> sent.add(otp + " " + docId + " " + docType));
            }
        };
        return new SmsDocumentConfirmPresenter(new ResourceManager(RuntimeEnvironment.getApplication()), api, "doc-3", "payment");
    }

    private static final class FakeView implements PasswordChangeView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<String> events = new ArrayList<>();
        final List<String> timer = new ArrayList<>();
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void hideProgress() { events.add("hide"); }
        @Override public void showProgress() { }
        @Override public void setButtonEnabled(boolean enabled) { }
        @Override public void setLoading2(boolean resendAvailable) { events.add("resend " + resendAvailable); }
        @Override public void showError2(String message) { timer.add(message); }
        @Override public void showChangeResult(boolean ok, String docId, String docType) { events.add("result " + ok + " " + docId + " " + docType); }
        @Override public void showMessage(String title, String message) { }
        @Override public void showDocument(ApiError error) { events.add("error"); }
    }
}
