package com.melrinia.mobile.presentation.feature.products.requisites.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.RequisiteItem;
import app.account.types.AccountType;
import app.data.api.ExportFormatter;
import app.resources.ResourceManager;

import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import requisites.RequisitesScreenModel;

/**
 * An account's requisites: shown with their QR code, and shared as text with the recipient, the account, the
 * INN and KPP, and the bank.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequisitesPresenterTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void showsTheAccountsRequisitesAndSharesThemAsText() {
        String[] asked = new String[1];
        ExportFormatter bank = new ExportFormatter() {
            @Override
            public String getFormatName() {
                return "";
            }

            @Override
            public String formatItem(RequisiteItem item) {
                return "ST00012|Name=" + item.getName() + "|PersonalAcc=" + item.getAccountNumber();
            }

            @Override
            public Completable clearExports() {
                return Completable.complete();
            }

            @Override
            public Single<RequisiteItem> getExportOptions(String accountId) {
                asked[0] = accountId;
                return Single.just(new RequisiteItem("1", "Horns and Hooves", "Horns and Hooves LLC", "", "40702810000000000007", AccountType.SETTLEMENT,
                        "Bank", "044525000", "Central Bank", "30101810400000000225", "Moscow", "7701234567", "770101001", "Moscow", "Bank JSC", false));
            }

            @Override
            public Single<File> getExportDir() {
                throw new AssertionError();
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        };
        View view = new View();
        RequisitesPresenter presenter = new RequisitesPresenter(new ResourceManager(RuntimeEnvironment.getApplication()), "7", bank);
        presenter.onViewAttached(view);

        assertEquals("7", asked[0]);
        assertEquals("40702810000000000007", view.shown.getAccountNumber());
        assertNotNull(view.qr);

        presenter.shareRequisitesText();
        assertTrue(view.shared, view.shared.contains("Horns and Hooves"));
        assertTrue(view.shared, view.shared.contains("40702810000000000007"));
        assertTrue(view.shared, view.shared.contains("7701234567"));
        assertTrue(view.shared, view.shared.contains("770101001"));
        assertTrue(view.shared, view.shared.contains("044525000"));
    }

    private static final class View implements RequisitesView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        RequisitesScreenModel shown;
        Bitmap qr;
        String shared;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showRequisites(RequisitesScreenModel requisitesScreenModel) {
            shown = requisitesScreenModel;
        }

        @Override
        public void showQrCode(Bitmap bitmap) {
            qr = bitmap;
        }

        @Override
        public void shareText(String data) {
            shared = data;
        }

        @Override
        public void showDetailsDialog(RequisiteItem requisiteItem) {
        }

        @Override
        public void openFile(File file) {
        }

        @Override
        public Observable<Boolean> requestStoragePermissions() {
            return null;
        }
    }
}
