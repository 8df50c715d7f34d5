package com.melrinia.mobile.presentation.feature.payments.confirm.mvp;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import app.account.ConfirmTypesModel.AccountInfo;
import app.data.api.ProfileReader;
import confirm.ConfirmType;
import di.RxSchedulers;
import io.reactivex.Single;
import paymentconfirm.PaymentConfirmView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Confirming a sent document: the client's confirmation way picks the screen (SMS code or the confirmation
 * service), with whether other ways can be chosen; an unverified client or a failed load gets the retry stub,
 * and cancelling reports the document as not confirmed before closing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentConfirmPresenterTest {
    private static final AccountInfo SMS = new AccountInfo(ConfirmType.SMS, "+70000000001", "phone", "t1", true);
    private static final AccountInfo VSK = new AccountInfo(ConfirmType.VSK, "", "service", "t2", false);

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void confirmationWayOpensItsScreenAndCancelCloses() {
        FakeView view = attach(Single.just(true), SMS, List.of(SMS, VSK));
        assertEquals(List.of("sms doc-1 payment true"), view.events);

        FakeView vsk = attach(Single.just(true), VSK, List.of(VSK));
        assertEquals(List.of("vsk doc-1 payment false"), vsk.events);

        DocumentConfirmPresenter presenter = new DocumentConfirmPresenter(reader(Single.just(true), SMS, List.of(SMS)), "doc-1", "payment");
        FakeView cancelled = new FakeView();
        presenter.attachView(cancelled);
        presenter.cancelConfirmation();
        assertEquals(List.of("sms doc-1 payment false", "details false doc-1 payment", "close"), cancelled.events);
    }

    @Test
    public void unverifiedOrFailedLoadGetsTheRetryStub() {
        assertEquals(List.of("retry"), attach(Single.just(false), SMS, List.of(SMS)).events);
        assertEquals(List.of("retry"), attach(Single.error(new RuntimeException("offline")), SMS, List.of(SMS)).events);
        assertEquals(List.of("retry"), attach(Single.just(true), null, List.of()).events);
    }

    private FakeView attach(Single<Boolean> verified, AccountInfo profile, List<AccountInfo> profiles) {
        FakeView view = new FakeView();
        new DocumentConfirmPresenter(reader(verified, profile, profiles), "doc-1", "payment").attachView(view);
        return view;
    }

    private static ProfileReader reader(Single<Boolean> verified, AccountInfo profile, List<AccountInfo> profiles) {
        return new ProfileReader() {
            @Override public Single<Boolean> isVerified() { return verified; }

            @Override
            public Single<Optional<AccountInfo>> findProfile() {
                return Single.just(Optional.ofNullable(profile));
            }

            @Override public Single<List<AccountInfo>> listProfiles() { return Single.just(profiles); }
        };
    }

    private static final class FakeView implements PaymentConfirmView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<String> events = new ArrayList<>();

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showProgress(boolean show) { }

        @Override
        public void showStatus(String docId, String docType, boolean multipleTypes) {
            events.add("sms " + docId + " " + docType + " " + multipleTypes);
        }

        @Override
        public void showDetails(boolean confirmed, String docId, String docType) {
            events.add("details " + confirmed + " " + docId + " " + docType);
        }

        @Override
        public void showError(String docId, String docType, boolean multipleTypes) {
            events.add("vsk " + docId + " " + docType + " " + multipleTypes);
        }

        @Override public void showRetry() { events.add("retry"); }
        @Override public void close() { events.add("close"); }
    }
}
