package com.melrinia.mobile.presentation.feature.products.credits.info.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.ProductData;
import app.data.api.ProfileLookupApi;
import app.resources.ResourceManager;

import attachment.item.AttachmentItem;

import attachments.AttachmentsView;

import com.google.gson.Gson;

import credit.screen.model.CreditInfoScreenModel;

import di.RxSchedulers;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A credit's info: the contract, the bank that settles the loan, the overdue debt and the contract's files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditInfoPresenterTest {

    private static final String CREDIT = "{\"id\":42,\"status\":\"OVERDUE\",\"name\":\"Working capital\",\"type\":\"CREDIT\",\"paymentWay\":\"annuity\","
            + "\"amount\":1000000,\"currency\":\"RUB\",\"rate\":12.5,\"term\":12,\"debtTotal\":500000,\"debtOverdueTotal\":1500,\"paymentAccount\":\"40702810000000000007\","
            + "\"contractNumber\":\"KR-42\",\"loanSettlementBankName\":\"Bank\",\"loanSettlementBankBic\":\"044525000\",\"loanSettlementBankAccount\":\"30101810400000000225\","
            + "\"attachments\":[{\"id\":3,\"name\":\"contract.pdf\",\"len\":1024,\"extension\":\"pdf\",\"mimeType\":\"application/pdf\"}]}";

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void showsTheCreditsContractDebtsAndFiles() {
        List<Long> asked = new ArrayList<>();
        ProfileLookupApi bank = id -> {
            asked.add(id);
            return Single.just(new Gson().fromJson(CREDIT, ProductData.class));
        };
        View view = new View();
        Application app = RuntimeEnvironment.getApplication();
        CreditInfoPresenter presenter = new CreditInfoPresenter(bank, app, new ResourceManager(app), 42, null);
        presenter.attachView(view);

        assertEquals(List.of(42L), asked);
        assertEquals("KR-42", view.credit.getContractNumber());
        assertEquals("Bank", view.credit.getBankName());
        assertEquals("044525000", view.credit.getBankBic());
        assertEquals("40702810000000000007", view.credit.getAccount());
        assertEquals(0, new BigDecimal("1500").compareTo(view.credit.getDebtOverdueTotal()));
        assertEquals(1, view.files.size());
        assertEquals("contract.pdf", view.files.get(0).getName());
        assertFalse(view.loading);
    }

    private static final class View implements AttachmentsView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        CreditInfoScreenModel credit;
        List<AttachmentItem> files;
        boolean loading;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showAttachmentParams(CreditInfoScreenModel screenModel) {
            credit = screenModel;
        }

        @Override
        public void showAttachments(List<AttachmentItem> attachments) {
            files = attachments;
        }

        @Override
        public void setLoading12(boolean value) {
            loading = value;
        }
    }
}
