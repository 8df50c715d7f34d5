package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import bankstub.Bank;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CorporateCardTransactionInfoFragment;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import model.DocumentModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import view.TransactionInfoView;

/** One corporate card transaction against the bank stand-in: its merchant, description and account currency. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateCardTransactionInfoPresenterTest {
    private BankSession bank;
    private volatile Object shown;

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
    public void showsTheTransaction() {
        TransactionInfoView view = Views.of(TransactionInfoView.class, (proxy, method, args) -> {
            if (method.getName().equals("showDocument")) {
                shown = args[0];
            }
            return null;
        });
        Bank.Account account = bank.organization().accounts.get(0);
        Bank.Operation fee = account.operations.get(account.operations.size() - 1);
        CorporateCardTransactionInfoFragment screen = new CorporateCardTransactionInfoFragment();
        bank.component.corporateCardTransactionInfoBuilder().cardId(String.valueOf(account.id)).cardNumber("2200 70** **** 0001")
                .transactionId(String.valueOf(fee.id())).accountCurrency("RUB").build().inject(screen);
        screen.presenter.bindView(view);
        BankSession.await(() -> shown != null);
        DocumentModel transaction = (DocumentModel) shown;
        assertEquals("Мелриния Банк | Комиссия за ведение счёта | RUB",
                transaction.getParty() + " | " + transaction.getNote() + " | " + transaction.getAccountCurrency());
    }
}
