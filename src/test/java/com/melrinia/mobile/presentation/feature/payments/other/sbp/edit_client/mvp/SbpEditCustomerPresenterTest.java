package com.melrinia.mobile.presentation.feature.payments.other.sbp.edit_client.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.response.ProfileResponse;
import app.data.api.ProfileRepository;
import app.document.status.CustomerStatus;
import document.DocFieldMeta;
import di.RxSchedulers;
import io.reactivex.Single;
import merchant.customer.model.MerchantCustomerItemModel;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Editing a fast-payment merchant's customer: its id and name are saved on its row in the customers' book (its document's id). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SbpEditCustomerPresenterTest {
    private final List<String> calls = new ArrayList<>();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    private final ProfileRepository bank = new ProfileRepository() {
        @Override public Single<ProfileResponse> getProfileDetail(String id, String name, String value) {
            calls.add("save:" + id + "/" + name + "/" + value);
            return Single.just(new ProfileResponse());
        }
        @Override public Single<Map<String, DocFieldMeta>> getMetadata(String id) { throw new AssertionError(); }
    };

    private final SbpEditCustomerView view = new SbpEditCustomerView() {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showCustomer(String customerId, String customerName) { calls.add("show:" + customerId + "/" + customerName); }
        @Override public void showFieldErrors(String idError, String nameError) { calls.add("errors:" + (idError != null) + "/" + (nameError != null)); }
        @Override public void closeWithResult() { calls.add("closed"); }
    };

    @Test
    public void savesTheTrimmedIdAndNameOnTheCustomersRowAndRefusesEmptyOnes() {
        MerchantCustomerItemModel customer = new MerchantCustomerItemModel("D1", CustomerStatus.CLIENT_BOUND, "QR9", "C1",
                "Ann", "", "M1", "Shop", "", "", "", "", "", "", "", "", false, "");
        SbpEditCustomerPresenter presenter = new SbpEditCustomerPresenter(bank, customer, RuntimeEnvironment.getApplication());
        presenter.attachView(view);
        presenter.onSaveClicked(" ", "Bob");
        presenter.onSaveClicked(" C2 ", "Bob ");
        assertEquals(List.of("show:C1/Ann", "errors:true/false", "errors:false/false", "save:D1/C2/Bob", "closed"), calls);
    }
}
