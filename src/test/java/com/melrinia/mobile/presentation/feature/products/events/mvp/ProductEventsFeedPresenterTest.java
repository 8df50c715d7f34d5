package com.melrinia.mobile.presentation.feature.products.events.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.AccountEvent;
import app.account.DayTotal;
import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.account.types.EventType;
import app.changes.PaymentCreatedEvent;
import app.config.SystemProperties;
import app.data.api.SettingsStore;
import app.data.api.StatementApi;
import app.document.status.DocumentAction;
import app.document.status.DocumentStatus;
import app.events5.EventSubject;
import app.feed.FeedHeaderModel;
import app.feed.ProductEventItemModel;
import app.log.DateRange;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.payment.recipient.ConversionModeProvider;
import app.product.SavingsProduct;

import eventfilter.EventsFilter;

import di.RxSchedulers;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wizard.WizardType;

/**
 * An account's events for a period: the feed asks the bank for the account's events of those days, puts a
 * header with the day's totals before each day, and each row gets its kind from its document; deleting a
 * draft asks first and reloads the feed after; a row's reply makes a new document from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductEventsFeedPresenterTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    private static Date day(int dayOfMonth, int hour) {
        return new GregorianCalendar(2024, 2, dayOfMonth, hour, 0).getTime();
    }

    private static AccountEvent event(String id, String docType, Date date, DocumentStatus status) {
        return new AccountEvent(id, docType, "7", "40702810000000000007", "044525000", date, "Title " + id, "", new BigDecimal("10"), "RUB", false, status, null, true, true, true, null, null);
    }

    @Test
    public void showsTheAccountsEventsOfThePeriodWithADayHeaderAndDeletesADraftAfterAsking() {
        Bank bank = new Bank();
        View view = new View();
        SavingsProduct account = new SavingsProduct("7", "40702810000000000007", "Main", "", new BigDecimal("100"), "RUB", false, AccountStatus.ACTIVE, BigDecimal.ZERO, null, AccountType.SETTLEMENT, true, true, Collections.emptyList(), "Bank", false, BigDecimal.ZERO, false);
        ProductEventsFeedPresenter presenter = new ProductEventsFeedPresenter(bank, bank, account, new EventSubject<PaymentCreatedEvent>(), new ConversionModeProvider(new SystemProperties()));
        presenter.attachView(view);

        presenter.setDates(new DateRange(day(1, 0), day(31, 0)));

        assertEquals(account.getProductId(), bank.asked.getProductId());
        assertEquals(day(1, 0), bank.asked.getDates().getStart());
        List<IdentifiedContent> feed = new ArrayList<>();
        for (IdentifiedContent item : view.shown) {
            if (item instanceof FeedHeaderModel || item instanceof ProductEventItemModel) {
                feed.add(item);
            }
        }
        assertEquals(5, feed.size());
        FeedHeaderModel header = (FeedHeaderModel) feed.get(0);
        assertEquals(new BigDecimal("25"), header.getAmountsByCurrencies().get(0).getDebit());
        ProductEventItemModel draft = (ProductEventItemModel) feed.get(1);
        assertEquals(EventType.Payment.INSTANCE, draft.getEventType());
        assertEquals(EventType.Operation.INSTANCE, ((ProductEventItemModel) feed.get(2)).getEventType());
        assertTrue(feed.get(3) instanceof FeedHeaderModel);

        presenter.onDocumentClick(draft);
        assertEquals(null, bank.deleted);
        view.confirmation.invoke();
        assertEquals("payment/d1", bank.deleted);
        assertEquals(2, bank.pages);
    }

    @Test
    public void aRowsReplyMakesANewDocumentFromThePayment() {
        View view = new View();
        SavingsProduct account = new SavingsProduct("7", "40702810000000000007", "Main", "", new BigDecimal("100"), "RUB", false, AccountStatus.ACTIVE, BigDecimal.ZERO, null, AccountType.SETTLEMENT, true, true, Collections.emptyList(), "Bank", false, BigDecimal.ZERO, false);
        ProductEventsFeedPresenter presenter = new ProductEventsFeedPresenter(new Bank(), new Bank(), account, new EventSubject<PaymentCreatedEvent>(), new ConversionModeProvider(new SystemProperties()));
        presenter.attachView(view);
        presenter.onReplyClick(app.feed.EventItemMapper.INSTANCE.map(event("d7", "payment", day(5, 10), DocumentStatus.Executed.INSTANCE)));
        assertEquals("d7 SELF_TRANSFER payment", view.copied);
    }

    @Test
    public void anEditThatTheBankAllowsNoWizardForOpensNothingAndFailsNothing() {
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        Bank bank = new Bank();
        bank.wizardTypes = Collections.emptyList();
        View view = new View();
        SavingsProduct account = new SavingsProduct("7", "40702810000000000007", "Main", "", new BigDecimal("100"), "RUB", false, AccountStatus.ACTIVE, BigDecimal.ZERO, null, AccountType.SETTLEMENT, true, true, Collections.emptyList(), "Bank", false, BigDecimal.ZERO, false);
        ProductEventsFeedPresenter presenter = new ProductEventsFeedPresenter(bank, bank, account, new EventSubject<PaymentCreatedEvent>(), new ConversionModeProvider(new SystemProperties()));
        presenter.attachView(view);
        presenter.onItemEdit(app.feed.EventItemMapper.INSTANCE.map(event("c3", "currency_payment", day(5, 10), DocumentStatus.Companion.fromId(0))));
        assertEquals(List.of(), failures);
    }

    private static final class Bank implements SettingsStore, StatementApi {
        List<WizardType> wizardTypes;
        EventsFilter asked;
        String deleted;
        int pages;

        @Override
        public Single<List<AccountEvent>> getEvents(EventsFilter filter) {
            asked = filter;
            pages++;
            return Single.just(Arrays.asList(event("d1", "payment", day(5, 10), DocumentStatus.Companion.fromId(0)), event("o1", null, day(5, 9), null),
                    event("o2", "", day(6, 12), null)));
        }

        @Override
        public Single<List<DayTotal>> getStatements(String accountId, Date startDate, Date endDate) {
            return Single.just(Collections.singletonList(new DayTotal(day(5, 0), Collections.singletonList(new DayTotal.CurrencyAmount("RUB", new BigDecimal("25"), BigDecimal.ZERO)))));
        }

        @Override
        public Completable renameItem(String docType, String id) {
            deleted = docType + "/" + id;
            return Completable.complete();
        }

        @Override
        public Completable deletePaymentLink(String id) {
            throw new AssertionError();
        }

        @Override
        public boolean isRepeat() {
            return false;
        }

        @Override
        public Single<File> getDocumentFile(String id, String docType) {
            throw new AssertionError();
        }

        @Override
        public boolean canEdit() {
            return true;
        }

        @Override
        public boolean canRepeat() {
            return true;
        }

        @Override
        public Single<Pair<HashMap<String, String>, List<WizardType>>> getRepeatData(String accountId, String operDate, String operId) {
            throw new AssertionError();
        }

        @Override
        public Single<List<WizardType>> getWizardTypes(String docId) {
            if (wizardTypes != null) {
                return Single.just(wizardTypes);
            }
            throw new AssertionError();
        }

        @Override
        public Single<File> getOperationFile(String operationId, String accountId, Date operationDate) {
            throw new AssertionError();
        }

        @Override
        public HashMap<String, String> getWizardParams(DocumentAction action) {
            return new HashMap<>();
        }

        @Override
        public boolean canCancel() {
            return false;
        }
    }

    private static final class View implements ProductEventsView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<IdentifiedContent> shown = new ArrayList<>();
        Function0<Unit> confirmation;
        String copied;

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void submitItems(List<? extends IdentifiedContent> items) {
            shown.clear();
            shown.addAll(items);
        }

        @Override
        public void showConfirmDialog(Function0<Unit> confirmCallBack) {
            confirmation = confirmCallBack;
        }

        @Override
        public void showDocumentDialog(String docId, String docType, EventType type, Date docDate) {
        }

        @Override
        public void onEventItemClick(ProductEventItemModel item) {
        }

        @Override
        public void openDocumentFragment(String docId) {
        }

        @Override
        public void openReplyLetter(String replyLetterId) {
        }

        @Override
        public void openDocumentWithType(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan) {
        }

        @Override
        public void confirmDeleteItem(ProductEventItemModel item) {
        }

        @Override
        public void openDocumentCopy(String docId, WizardType wizardType, String docType, HashMap<String, String> content, boolean fromScan) {
            copied = docId + " " + wizardType + " " + docType;
        }

        @Override
        public void showEmptyState(boolean show) {
        }

        @Override
        public void openFile(File file) {
        }

        @Override
        public void setFilter(EventsFilter filter) {
        }

        @Override
        public void showPaymentTypes(List<? extends WizardType> paymentTypes, Function1<? super WizardType, Unit> onPaymentChoose) {
        }

        @Override
        public void attachPaging(PagedListManager<IdentifiedContent> pagingLoadUtils) {
        }
    }
}
