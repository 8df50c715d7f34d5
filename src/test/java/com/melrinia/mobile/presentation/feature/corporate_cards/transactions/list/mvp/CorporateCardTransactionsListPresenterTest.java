package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.log.DateRange;

import bankstub.Bank;

import cardview.CorpCardTransactionsListView;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.CorporateCardTransactionItemModel;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import feature.corporatecards.transactions.CorporateCardTransactionsFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A corporate card's transactions against the bank stand-in: the period's operations of its account, and one opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateCardTransactionsListPresenterTest {
    private static final long DAY = 86_400_000L;
    private BankSession bank;
    private final List<String> calls = new ArrayList<>();
    private volatile List<CorporateCardTransactionItemModel> shown;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void listsThePeriodsTransactionsAndOpensOne() {
        CorpCardTransactionsListView view = Views.of(CorpCardTransactionsListView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showItems":
                    List<CorporateCardTransactionItemModel> items = new ArrayList<>();
                    for (Object item : (List<?>) args[0]) {
                        if (item instanceof CorporateCardTransactionItemModel) {
                            items.add((CorporateCardTransactionItemModel) item);
                        }
                    }
                    shown = items;
                    return null;
                case "showError":
                    throw new AssertionError("error " + args[0]);
                default:
                    calls.add(method.getName() + (args == null ? "" : List.of(args)));
                    return method.getReturnType() == boolean.class ? false : null;
            }
        });
        Bank.Account account = bank.organization().accounts.get(0);
        long now = System.currentTimeMillis();
        CorporateCardTransactionsFragment screen = new CorporateCardTransactionsFragment();
        bank.component.corporateCardTransactionsBuilder().cardId(account.id).cardNumber("2200 70** **** 0001")
                .cardOpenDate(new Date(now - 400 * DAY)).accountCurrency("RUB").cardExpireDate(new Date(now + 700 * DAY)).build()
                .inject(screen);
        screen.presenter.attachView(view);
        // The period filter sends its range when it starts: here the last 4 days.
        screen.presenter.onDatesSelected(new DateRange(new Date(now - 4 * DAY), null));
        // The list shows a placeholder row while the page loads, then the transactions.
        BankSession.await(() -> {
            List<CorporateCardTransactionItemModel> rows = shown;
            return rows != null && !rows.isEmpty();
        });
        List<String> amounts = new ArrayList<>();
        for (CorporateCardTransactionItemModel item : shown) {
            amounts.add(item.getAmount().abs().stripTrailingZeros().toPlainString());
        }
        assertEquals(List.of("1200", "45200"), amounts);

        calls.clear();
        screen.presenter.onTransactionClick(shown.get(0));
        assertEquals(List.of("openTransactionDetails[" + account.id + ", " + shown.get(0).getId() + ", 2200 70** **** 0001, RUB]"),
                calls);
    }
}
