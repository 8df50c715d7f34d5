package com.melrinia.mobile.presentation.feature.statement.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import di.BankSession;
import di.RxSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankstub.Bank;

/**
 * The account statement (opened from an account's feed with the account's id) against the bank stand-in: it lists the
 * account's operations of the last 30 days, newest first, with the period's totals; "incoming" keeps only what came in; a
 * preset period selects its operations, and a custom period that ends before it begins gets the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class StatementScreenTest {

    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void listsTheAccountsOperations() {
        Bank.Account account = bank.organization().accounts.get(0);
        StatementActivity screen = Robolectric.buildActivity(StatementActivity.class,
                StatementActivity.intentFactory.newInstance(RuntimeEnvironment.getApplication(), String.valueOf(account.id))).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("Комиссия за ведение счёта"));
        // The period's totals, as the bank adds them: what came in (350 000) and what went out (45 200 + 1 200).
        assertTrue(texts(root).toString(), texts(root).contains("+ 350 000,00 ₽"));
        assertTrue(texts(root).toString(), texts(root).contains("- 46 400,00 ₽"));
    }

    @Test
    public void incomingOnlyLeavesTheOutgoingOperationsOut() {
        Bank.Account account = bank.organization().accounts.get(0);
        StatementActivity screen = Robolectric.buildActivity(StatementActivity.class,
                StatementActivity.intentFactory.newInstance(RuntimeEnvironment.getApplication(), String.valueOf(account.id))).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("- 46 400,00 ₽"));
        ((RadioButton) screen.findViewById(R.id.filterIncoming)).setChecked(true);
        BankSession.await(() -> texts(root).contains("Оплата по договору 12/2026"));
        assertFalse(texts(root).toString(), texts(root).contains("Комиссия за ведение счёта"));
    }

    @Test
    public void aPresetPeriodShowsItsOperations() {
        Bank.Account account = bank.organization().accounts.get(0);
        StatementActivity screen = Robolectric.buildActivity(StatementActivity.class,
                StatementActivity.intentFactory.newInstance(RuntimeEnvironment.getApplication(), String.valueOf(account.id))).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("+ 350 000,00 ₽"));
        // The period's title opens its presets; today's statement holds none of the demo's operations.
        screen.findViewById(R.id.tv_title).performClick();
        androidx.fragment.app.Fragment filter = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        BankSession.await(() -> !filter.getChildFragmentManager().getFragments().isEmpty());
        View sheet = ((androidx.fragment.app.DialogFragment) filter.getChildFragmentManager().getFragments().get(0)).requireDialog()
                .getWindow().getDecorView();
        BankSession.await(() -> di.ScreenTaps.find(sheet, "Today") != null);
        View row = di.ScreenTaps.find(sheet, "Today");
        for (; !row.hasOnClickListeners(); row = (View) row.getParent()) { }
        row.performClick();
        BankSession.await(() -> texts(root).contains("0,00 ₽") && !texts(root).contains("+ 350 000,00 ₽"));
    }

    @Test
    public void aCustomPeriodEndingBeforeItBeginsGetsTheAppsMessage() {
        Bank.Account account = bank.organization().accounts.get(0);
        StatementActivity screen = Robolectric.buildActivity(StatementActivity.class,
                StatementActivity.intentFactory.newInstance(RuntimeEnvironment.getApplication(), String.valueOf(account.id))).setup().get();
        BankSession.await(() -> texts(screen.getWindow().getDecorView()).contains("+ 350 000,00 ₽"));
        screen.findViewById(R.id.tv_title).performClick();
        androidx.fragment.app.Fragment filter = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        BankSession.await(() -> !filter.getChildFragmentManager().getFragments().isEmpty());
        View sheet = ((androidx.fragment.app.DialogFragment) filter.getChildFragmentManager().getFragments().get(0)).requireDialog()
                .getWindow().getDecorView();
        BankSession.await(() -> di.ScreenTaps.find(sheet, "Custom period") != null);
        View row = di.ScreenTaps.find(sheet, "Custom period");
        for (; !row.hasOnClickListeners(); row = (View) row.getParent()) { }
        row.performClick();
        pickDate(screen, R.id.beginDate, 10);  // from the 10th of December to the 5th
        pickDate(screen, R.id.endDate, 5);
        String message = screen.getString(R.string.beginAfterEnd);
        BankSession.await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment
                && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                && di.ScreenTaps.find(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView(), message) != null));
    }

    private static void pickDate(StatementActivity screen, int field, int dayOfDecember) {
        BankSession.await(() -> screen.findViewById(field).isShown());
        screen.findViewById(field).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(2026, java.util.Calendar.DECEMBER, dayOfDecember);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void downloadsTheStatementAsPdf() {
        Bank.Account account = bank.organization().accounts.get(0);
        StatementActivity screen = Robolectric.buildActivity(StatementActivity.class,
                StatementActivity.intentFactory.newInstance(RuntimeEnvironment.getApplication(), String.valueOf(account.id))).setup().get();
        BankSession.await(() -> texts(screen.getWindow().getDecorView()).contains("Комиссия за ведение счёта"));
        screen.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_download));
        BankSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && di.ScreenTaps.find(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PDF") != null);
        View pdf = di.ScreenTaps.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "PDF");
        while (!pdf.hasOnClickListeners()) {
            pdf = (View) pdf.getParent();
        }
        pdf.performClick();
        BankSession.await(() -> "Statement saved".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            // Amounts group their digits with no-break spaces.
            texts.add(((TextView) view).getText().toString().replace('\u00a0', ' ').replace('\u202f', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
