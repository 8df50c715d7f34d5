package com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.data.api.BillRepository;
import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.documents.access.DocumentAction;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;
import bradabex.SbpNewPurchaseView;
import document.DocFieldMeta;
import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import purchase.NewPurchaseInfo;

/** A new fast-payment purchase by QR code: signed, activated, then followed until the bank executes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SbpNewPurchasePresenterTest {
    private final TestScheduler clock = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private final Map<String, String> created = new HashMap<>();
    private boolean innEmpty;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    private static ClientInfo document(DocumentStatus status, Map<String, String> content) {
        return new ClientInfo(status, content, "sbp_qr_code_activation", "77", "sbp_qr_code_activation", "", 0,
                Collections.emptyList(), false, "", "", Collections.emptyList(), "", "", Collections.emptyList(), 0, 0,
                "", "", "", "", "", false, false, false, true, 0, Collections.emptyList(), Collections.emptyMap());
    }

    private final BillRepository bank = new BillRepository() {
        @Override public Completable deleteBill(String id) { return Completable.complete(); }
        @Override public Single<Map<String, DocFieldMeta>> getBillMetadata(String id) { return Single.just(Collections.emptyMap()); }
        @Override public Single<Boolean> hasPermission(String key, DocumentAction action) { return Single.just(true); }
        @Override public boolean isReady() { return innEmpty; }
        @Override public boolean isValid(String value) { return false; }
        @Override public Single<ClientInfo> createBill(String id, Map<String, String> fields, String name, Long number, String first, String second, String third) {
            created.putAll(fields);
            return Single.just(document(DocumentStatus.Accepted.INSTANCE, fields));
        }
        @Override public Single<ClientInfo> getBill(String id, String name) {
            return Single.just(document(DocumentStatus.Executed.INSTANCE, created));
        }
    };

    private final SbpNewPurchaseView view = new SbpNewPurchaseView() {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showTitle(String title) { calls.add("title:" + title); }
        @Override public void showFieldsMeta(Map<String, DocFieldMeta> fieldsMeta) { calls.add("meta"); }
        @Override public void showSettings(NewPurchaseInfo info) { calls.add("activated:" + info.getAmount() + "/" + info.getTtl()); }
        @Override public void requestConfirmation(SignKeyParam keyParam, ClientInfo clientInfo) { calls.add("confirm"); }
        @Override public void showSignKeys() { calls.add("keys"); }
        @Override public void showErrorResource(int errorId) { calls.add("error:" + errorId); }
    };

    @Test
    public void signedPurchaseIsActivatedAndFollowedUntilExecuted() {
        SbpNewPurchasePresenter presenter = new SbpNewPurchasePresenter(bank, context, "QR1");
        presenter.attachView(view);
        presenter.startNewPurchase(new NewPurchaseInfo("150.00", "Coffee", "5"));
        assertEquals(List.of("meta", "keys"), calls);

        presenter.signDocument(new SignKeyParam("key1", "pwd", SignKeyType.TOKEN, 3L, "Key"));
        assertEquals("QR1", created.get("QR_ID"));
        assertEquals("RUB", created.get("CURRENCY"));
        assertTrue(calls.contains("activated:150.00/5"));

        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(calls.contains("title:" + context.getString(R.string.qr_sbp_purchase_ready)));
    }

    @Test
    public void anEmptyInnStopsThePurchaseBeforeSigning() {
        innEmpty = true;
        SbpNewPurchasePresenter presenter = new SbpNewPurchasePresenter(bank, context, "QR1");
        presenter.attachView(view);
        presenter.startNewPurchase(new NewPurchaseInfo("1", "p", "5"));
        assertEquals(List.of("meta", "error:" + R.string.err_cant_check_empty_inn), calls);
    }

    @Test
    public void hidingTheContentOpensNoKeyChooser() {
        view.hideContent();
        assertEquals(List.of(), calls);
    }
}
