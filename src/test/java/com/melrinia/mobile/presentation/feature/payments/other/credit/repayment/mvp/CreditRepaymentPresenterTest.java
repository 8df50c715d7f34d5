package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import static org.junit.Assert.assertEquals;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.account.ClientInfo;
import app.account.CreditFormData;
import app.account.ProductData;
import app.data.api.AccountDetailsApi;
import app.document.status.DocumentMode;
import app.document.status.DocumentStatus;
import app.document.status.ValidationResult;
import app.documents.access.DocumentAction;
import app.product.ProductItem;
import app.signkey.param.SignKeyParam;
import app.thesaurus.ThesaurusRussianSwiftModel;
import creditview.CreditRepaymentView;
import document.DocFieldMeta;
import di.RxSchedulers;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Repaying a credit: the form opens on the credit (its account, a ruble credit with the bank details), "repay
 * in full" puts the credit's full repayment amount; without a credit to repay the form reports the load error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditRepaymentPresenterTest {
    private final FakeView view = new FakeView();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void formOpensOnTheCreditAndRepaysInFull() {
        CreditRepaymentPresenter presenter = new CreditRepaymentPresenter(5L, null, DocumentMode.NEW, api());
        presenter.attachView(view);
        assertEquals(List.of("bank details true", "account RUB null 40702810000000000005"), view.events.subList(0, 2));
        presenter.onFullRepaymentChanged(true);
        assertEquals("amount 1000 false", view.events.get(view.events.size() - 1));
    }

    @Test
    public void withoutACreditTheFormReportsTheLoadError() {
        new CreditRepaymentPresenter(null, null, DocumentMode.NEW, api()).attachView(view);
        assertEquals(List.of("load error"), view.events);
    }

    private static AccountDetailsApi api() {
        ProductData credit = new ProductData(5L, 7L, new BigDecimal("1000"), new BigDecimal("900"), BigDecimal.TEN, BigDecimal.ONE, BigDecimal.ZERO,
                BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, null, app.account.types.ContractStatus.ACTIVE, "15.12.2026", new BigDecimal("50"),
                null, null, null, new java.util.Date(), "40702810000000000005", "C-5", new java.util.Date(), null, new java.util.Date(), "9.5%", "CREDIT", "", new BigDecimal("1000"), "RUB",
                BigDecimal.ONE, BigDecimal.ZERO, 12, app.account.types.PeriodUnit.values()[0], null, "ref", null, null, null, null, List.of(), "alias", null, false,
                "", "", "", "");
        return new AccountDetailsApi() {
            @Override public Single<app.document.status.ClientInfo> findAccount(String id, String docType) { throw new AssertionError(); }
            @Override public boolean isAccountReady() { return true; }
            @Override public Single<Long> createAccount(String type, String docId, Map<String, ?> params) { throw new AssertionError(); }
            @Override public Single<Pair<ValidationResult, Map<String, Object>>> getAccountStatement(CreditFormData d, ProductItem c, int scale) { throw new AssertionError(); }
            @Override public Single<ClientInfo> getAccountInfo() { return Single.just(new ClientInfo(1L, 1L, List.of(), null, null, null, null, null, null, null, null)); }
            @Override public boolean isAccountBlocked(String keyId) { return false; }
            @Override public Single<Boolean> verifyAccess(String docType, DocumentAction action) { return Single.just(true); }
            @Override public Single<qk0.o_2<ThesaurusRussianSwiftModel>> getAccountHistory(String bic) { throw new AssertionError(); }
            @Override public Single<Map<String, DocFieldMeta>> getAccountBalances(String docType) { return Single.just(Map.of()); }
            @Override public Single<ProductData> getAccountById(long id) { return Single.just(credit); }
            @Override public boolean isAccountOpen() { return true; }
            @Override public boolean hasAccounts() { return true; }
            @Override public Single<Boolean> hasAccountLimits() { return Single.just(true); }
            @Override public Single<ClientInfo.Account> getAccountDetails(String account) { throw new AssertionError(); }
            @Override public Single<Pair<DocumentStatus, String>> createAccountRequest(String a, String b, Map<String, ?> c, String d, Long e, String f, String g, String h) { throw new AssertionError(); }
        };
    }

    private static final class FakeView implements CreditRepaymentView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<String> events = new ArrayList<>();
        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void setFullRepaymentChecked(boolean checked) { }
        @Override public void setFullRepaymentAvailable(boolean available) { }
        @Override public void setAmountEditable(boolean editable) { }
        @Override public void setSignAvailable(boolean available) { }
        @Override public void setBankDetailsVisible(boolean visible) { events.add("bank details " + visible); }
        @Override public void setFieldsMeta(DocFieldMeta bic, DocFieldMeta amount, DocFieldMeta addedInfo, String currency) { }
        @Override public void showDocument(String a, String b, String c, String d, String e, String f, boolean g) { }
        @Override public void showBank(String bic, String bankName, String bankAccount) { }
        @Override public CreditFormData getFormData() { return null; }
        @Override public void showLoadError() { events.add("load error"); }
        @Override public void showRetryError(String message, Function0<kotlin.Unit> retry) { }
        @Override public void showSignConfirmation(SignKeyParam key, String docId) { }
        @Override public void openDocument(String docType, String docId) { }
        @Override public void showAccount(String currency, String filter, String account) { events.add("account " + currency + " " + filter + " " + account); }
        @Override public void setAmount(String amount, boolean editable) { events.add("amount " + amount + " " + editable); }
        @Override public void showLoading(boolean loading) { }
        @Override public void showErrors(Map<String, String> errors) { }
        @Override public void showAlert(int messageRes) { }
        @Override public void openSigning() { }
    }
}
