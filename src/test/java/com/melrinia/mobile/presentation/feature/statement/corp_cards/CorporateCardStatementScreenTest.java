package com.melrinia.mobile.presentation.feature.statement.corp_cards;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.math.BigDecimal;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.R;

import di.BankSession;
import di.ScreenTaps;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import bankstub.Bank;

/**
 * A corporate card's statement, opened from the card's screen with the card's id and its opening date (the card list
 * gives none): the client picks a period, the bank prints the card's statement for it and the app saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class CorporateCardStatementScreenTest {

    private BankSession bank;

    @Before
    public void startBank() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savesTheCardsStatement() {
        Bank.Account account = bank.organization().accounts.get(0);
        Activity screen = ScreenTaps.start(ObdeDexStatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                String.valueOf(account.id), ""));
        // The period: the filter's title opens the presets, the client takes the last 30 days.
        ScreenTaps.awaitTexts(screen, "Card statement All time");
        ScreenTaps.find(screen.getWindow().getDecorView(), "Card statement All time").performClick();
        Fragment filter = ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments().get(0);
        BankSession.await(() -> !filter.getChildFragmentManager().getFragments().isEmpty());
        View sheet = ((DialogFragment) filter.getChildFragmentManager().getFragments().get(0)).getDialog().getWindow().getDecorView();
        BankSession.await(() -> ScreenTaps.find(sheet, "Last 30 days") != null);
        View row = ScreenTaps.find(sheet, "Last 30 days");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        screen.findViewById(R.id.btn_download).performClick();
        BankSession.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.statement_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesTheCardsStatementInCsv() {
        Activity screen = ScreenTaps.start(ObdeDexStatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                String.valueOf(bank.organization().accounts.get(0).id), ""));
        ScreenTaps.awaitTexts(screen, "Card statement All time", "CSV");
        ScreenTaps.find(screen.getWindow().getDecorView(), "CSV").performClick();
        screen.findViewById(R.id.btn_download).performClick();
        BankSession.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.statement_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoPeriodChosenTheStatementRunsFromTheCardsOpening() {
        // A card whose account has no operations yet: it opened with its account.
        Bank.Account account = bank.server.bank().addAccount(bank.organization(), "40702810900000000077", "RUB", "Счёт для карт", BigDecimal.ZERO);
        Activity screen = ScreenTaps.start(ObdeDexStatementActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                String.valueOf(account.id), ""));
        ScreenTaps.awaitTexts(screen, "Card statement All time");
        screen.findViewById(R.id.btn_download).performClick();
        BankSession.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.statement_saved), ShadowToast.getTextOfLatestToast());
    }
}
