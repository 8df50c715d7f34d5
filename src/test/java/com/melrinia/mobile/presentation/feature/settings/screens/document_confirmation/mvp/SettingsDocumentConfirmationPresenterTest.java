package com.melrinia.mobile.presentation.feature.settings.screens.document_confirmation.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.ConfirmTypesModel;
import app.changes.ConfirmationChange;
import app.data.api.AccountApi;
import app.events5.EventSubject;
import app.settings.ui.SettingsView;
import app.vsk.model.VskConfirmationModel;
import confirm.ConfirmType;
import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The document confirmation settings: with SMS as the current means, the screen offers the VSK device by its
 * phone and SMS; choosing the VSK phone makes VSK the means and tells the other screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsDocumentConfirmationPresenterTest {

    private final ConfirmTypesModel.AccountInfo sms = new ConfirmTypesModel.AccountInfo(ConfirmType.SMS, null, "SMS", "t1", true);
    private final ConfirmTypesModel.AccountInfo vsk = new ConfirmTypesModel.AccountInfo(ConfirmType.VSK, "+7 900 000-00-01", "My phone", "t2", false);
    private final List<ConfirmType> requested = new ArrayList<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void offersTheVskPhoneAndSwitchesToIt() {
        EventSubject<ConfirmationChange> changes = new EventSubject<>();
        List<Object> announced = new ArrayList<>();
        changes.asObservable().subscribe(announced::add);
        FakeView view = new FakeView();
        SettingsDocumentConfirmationPresenter presenter = new SettingsDocumentConfirmationPresenter(new FakeAccounts(), changes);

        presenter.attach(view);
        assertEquals("false My phone +7 900 000-00-01 true", view.shown);

        presenter.onVskPhoneSelected(vsk);
        assertEquals(Arrays.asList(ConfirmType.VSK), requested);
        assertEquals(1, announced.size());
    }

    private final class FakeAccounts implements AccountApi {
        @Override public Single<List<ConfirmTypesModel.AccountInfo>> listAccounts() { return Single.just(Arrays.asList(sms, vsk)); }
        @Override public Single<String> getToken() { return Single.just("My phone"); }
        @Override public Single<VskConfirmationModel> fetchCardDetails(String cardId, String accountId, String dateFrom, String dateTo) { return null; }
        @Override public Single<String> getSessionId() { return null; }
        @Override public Single<List<Object>> loadHistoryPage(ConfirmType confirmType, String accountId, String status) {
            requested.add(confirmType);
            return Single.just(new ArrayList<>());
        }
        @Override public Completable submitRequest(String cardId, String accountId, String status, String errorCode) { return Completable.complete(); }
        @Override public Single<Optional<ConfirmTypesModel.AccountInfo>> findPrimaryAccount() { return Single.just(Optional.of(sms)); }
        @Override public Single<Boolean> isActive() { return Single.just(true); }
    }

    private static final class FakeView implements SettingsView {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        String shown;

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override public void showEmptyState() { }
        @Override public void hideProgress() { }
        @Override public void showOptions(List<ConfirmTypesModel.AccountInfo> options) { }
        @Override public void showConfirmation(boolean isVsk, String vskName, String phone, boolean hasSms) {
            shown = isVsk + " " + vskName + " " + phone + " " + hasSms;
        }
        @Override public void showMessage(String message) { }
    }
}
