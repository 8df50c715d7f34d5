package com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import bankstub.Bank;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CorporateCardInfoFragment;

import di.BankSession;
import di.RxSchedulers;
import di.Views;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import models.CardInfoModel;

import views.CorpCardInfoView;

/** A corporate card's info against the bank stand-in: its number, holder and its account's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateCardInfoPresenterTest {
    private BankSession bank;
    private volatile CardInfoModel shown;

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
    public void showsTheCardAndItsAccount() {
        CorpCardInfoView view = Views.of(CorpCardInfoView.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "showCardInfo":
                    shown = (CardInfoModel) args[0];
                    return null;
                case "showDocument":
                case "showErrorResource":
                    throw new AssertionError(method.getName() + " " + args[0]);
                default:
                    return null;
            }
        });
        Bank.Account account = bank.organization().accounts.get(0);
        CorporateCardInfoFragment screen = new CorporateCardInfoFragment();
        bank.component.fragmentComponent().cardId(String.valueOf(account.id)).build().inject(screen);
        screen.presenter.attach(view);
        BankSession.await(() -> shown != null);
        assertEquals("2200 70** **** 0001 Иванов Иван Иванович RUB", shown.getNumber() + " " + shown.getHolder() + " " + shown.getCurrency());
        assertEquals(0, account.balance.compareTo(shown.getBalance()));
    }
}
