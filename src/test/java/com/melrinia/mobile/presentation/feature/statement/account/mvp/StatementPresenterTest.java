package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import api.response.FilteredStatement;
import app.account.ClientInfo;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.account.types.EventType;
import app.attachment.AttachmentView;
import app.data.api.MediaService;
import app.document.status.AccessMode;
import app.documents.format.DocumentFormat;
import app.feed.ProductEventItemModel;
import app.filetype.list.FileTypeItem;
import app.log.DateRange;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.resources.ResourceIds2;

import com.google.gson.Gson;

import document.DocumentFilter;
import document.StatementSummary;

import di.RxSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wizard.WizardType;

/**
 * An account's statement for a period: the page of operations and the totals the bank sends for it, and the
 * statement saved in the chosen format; a period that starts before the account was opened is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatementPresenterTest {

    private static final String PAGE = "{\"operations\":[{\"id\":\"op1\",\"accountId\":\"7\",\"date\":\"2024-03-05T10:00:00\",\"title\":\"Rent\","
            + "\"description\":\"March\",\"amount\":120.50,\"currency\":\"RUB\",\"incoming\":false}],"
            + "\"info\":{\"value\":\"true\",\"startBalance\":1000,\"debit\":120.50,\"credit\":0,\"endBalance\":879.50,\"currency\":\"RUB\"}}";

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    private static Date day(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTime();
    }

    @Test
    public void showsThePeriodsOperationsAndTotalsAndSavesTheStatementInTheChosenFormat() {
        Bank bank = new Bank();
        View view = new View();
        StatementPresenter presenter = new StatementPresenter(bank, "7");
        presenter.attachView(view);

        presenter.setDates(new DateRange(day(2024, 3, 1), day(2024, 3, 31)));

        assertEquals("044525000/40702810000000000007", bank.asked);
        assertEquals(day(2024, 3, 1), bank.askedFilter.getDateRange().getStart());
        assertEquals(new BigDecimal("879.50"), view.totals.getEndBalance());
        ProductEventItemModel row = null;
        for (IdentifiedContent item : view.shown) {
            if (item instanceof ProductEventItemModel) {
                row = (ProductEventItemModel) item;
            }
        }
        assertEquals("Rent", row.getTitle());
        assertEquals(EventType.Operation.INSTANCE, row.getEventType());
        assertEquals("7", row.getAccountId());

        presenter.showFormatChooser();
        assertEquals(4, view.formats.size());
        view.onFormat.invoke(DocumentFormat.XLSX);
        assertEquals(DocumentFormat.XLSX, bank.savedFilter.getFormat());
        assertEquals("40702810000000000007", bank.savedAccount.getAccountNumber());
        assertEquals(Integer.valueOf(ResourceIds2.statementSaved), view.message);
    }

    @Test
    public void refusesAPeriodThatStartsBeforeTheAccountWasOpened() {
        Bank bank = new Bank();
        View view = new View();
        StatementPresenter presenter = new StatementPresenter(bank, "7");
        presenter.attachView(view);

        presenter.setDates(new DateRange(day(2019, 12, 1), day(2020, 1, 31)));

        assertEquals(Integer.valueOf(ResourceIds2.dateBeforeAccountOpening), view.error);
        assertNull(bank.asked);
        assertTrue(view.placeholder);
    }

    private static final class Bank implements MediaService {
        String asked;
        DocumentFilter askedFilter;
        DocumentFilter savedFilter;
        ClientInfo.Account.StatementAccount savedAccount;

        @Override
        public Single<ClientInfo> getClientInfo() {
            ClientInfo.Account.StatementAccount account = new ClientInfo.Account.StatementAccount("7", "40702810000000000007", "Main", "", new BigDecimal("1000"), "RUB",
                    AccountStatus.ACTIVE, AccountType.SETTLEMENT, "044525000", "Bank", null, "", "", "", null, "0", "01.01.2020", "1", false, false, false, false, AccessMode.WITH_ACCESS, null);
            ClientInfo.Account bankAccount = new ClientInfo.Account(1, "g", 3, "Org", "c", "044525000", "Bank", "301", Collections.singletonList(account));
            return Single.just(new ClientInfo(1, 3, Collections.singletonList(bankAccount), null, null, null, null, null, null, new HashMap<>(), new HashMap<>()));
        }

        @Override
        public Single<Uri> downloadStatement(ClientInfo.Account.StatementAccount account, DocumentFilter filter) {
            savedAccount = account;
            savedFilter = filter;
            return Single.just(Uri.parse("content://statement/7"));
        }

        @Override
        public Single<Pair<HashMap<String, String>, List<WizardType>>> getOperationDocContent(String accountId, String operDate, String operId) {
            throw new AssertionError();
        }

        @Override
        public Single<FilteredStatement> loadStatement(String bic, String account, DocumentFilter filter) {
            asked = bic + "/" + account;
            askedFilter = filter;
            return Single.just(new Gson().fromJson(PAGE, FilteredStatement.class));
        }

        @Override
        public Single<File> getFileForPrintOperation(String operationId, String accountId, Date operationDate) {
            throw new AssertionError();
        }

        @Override
        public boolean hasOperationsPermission() {
            return true;
        }

        @Override
        public boolean isPaymentOptionsEnabled() {
            return false;
        }

        @Override
        public boolean hasPaymentPermission() {
            return false;
        }
    }

    private static final class View implements AttachmentView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<IdentifiedContent> shown = new ArrayList<>();
        StatementSummary.Totals totals;
        List<FileTypeItem> formats;
        Function1<? super DocumentFormat, Unit> onFormat;
        Integer message;
        Integer error;
        boolean placeholder;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void showDocuments(List<? extends IdentifiedContent> documents) {
            shown.clear();
            shown.addAll(documents);
        }

        @Override
        public void showResult(StatementSummary.Totals result) {
            totals = result;
        }

        @Override
        public void showSelectionDialog(List<FileTypeItem> fileTypes, Function1<? super DocumentFormat, Unit> callback) {
            formats = fileTypes;
            onFormat = callback;
        }

        @Override
        public void setProgressVisible(boolean visible) {
            placeholder = visible;
        }

        @Override
        public void showMessageResource(int messageId) {
            message = messageId;
        }

        @Override
        public void showErrorResource(int errorId) {
            error = errorId;
        }

        @Override
        public void openUri(Uri uri) {
        }

        @Override
        public void showAccountDetails(DocumentFilter documentFilter) {
        }

        @Override
        public void showItem(ProductEventItemModel item) {
        }

        @Override
        public void showPagedItems(PagedListManager<IdentifiedContent> contents) {
        }

        @Override
        public void showPayment(String documentFormatCode, WizardType wizardType, String title, HashMap<String, String> parameters, boolean isClientInfoCheck) {
        }

        @Override
        public void showOptions(List<? extends WizardType> paymentVariants, Function1<? super WizardType, Unit> callback) {
        }

        @Override
        public void showAccountSelection(DocumentFilter documentFilter) {
        }

        @Override
        public void showDocumentInfo(String documentCode, String title, EventType eventType, Date date) {
        }

        @Override
        public void openFile(File file) {
        }

        @Override
        public Observable<Boolean> observeLoading() {
            return null;
        }
    }
}
