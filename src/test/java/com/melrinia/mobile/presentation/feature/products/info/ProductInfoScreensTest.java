package com.melrinia.mobile.presentation.feature.products.info;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.ObdeDexInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.credit.info.CreditInfoFragment;
import app.investment.info.InvestmentInfoFragment;
import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/** The info of a credit line, of the deposit and of a corporate card show their values under their labels. */
@RunWith(RobolectricTestRunner.class)
public class ProductInfoScreensTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aCreditLinesInfoShowsItsContractRateAndDebt() {
        Bank.Credit line = bank.organization().credits.stream().filter(c -> c.contractNumber().equals("КЛ-2026/7")).findFirst().orElseThrow();
        ScreenTaps.awaitTexts(host(CreditInfoFragment.companion.newInstance(line.id(), null)), "Contract number", "КЛ-2026/7",
                "Credit amount", "5 000 000,00 ₽", "Interest rate", "13,0000", "Total debt", "1 700 000,00 ₽");
    }

    @Test
    public void theDepositsInfoShowsItsAmountAndRate() {
        Bank.Account deposit = bank.organization().accounts.stream().filter(a -> a.type.equals("INVESTMENT")).findFirst().orElseThrow();
        ScreenTaps.awaitTexts(host(InvestmentInfoFragment.companion.newInstance(String.valueOf(deposit.id), deposit.id)),
                deposit.number, "Amount", "500 000,00 ₽", "Rate", "8.5 %");
    }

    @Test
    public void aCorporateCardsInfoShowsItsHolderAndBalance() {
        Bank.Account account = bank.organization().accounts.get(0);
        Activity card = Robolectric.buildActivity(ObdeDexInfoActivity.class,
                ObdeDexInfoActivity.LAUNCHER.createIntent(RuntimeEnvironment.getApplication(), String.valueOf(account.id))).setup().get();
        ScreenTaps.awaitTexts(card, "Card holder", "Иванов Иван Иванович", "Balance", "1 250 000,00 ₽");
    }

    private static Activity host(Fragment page) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }
}
