package com.melrinia.mobile.presentation.feature.tax.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;


import com.melrinia.mobile.R;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tax calendar against the bank stand-in: its page shows the current tasks as rows (one of the test's own), the search
 * finds one (a search that finds none says so), and it is completed with a comment.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxCalendarScreenTest {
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
    public void showsFindsAndCompletesATask() {
        bank.server.bank().addTaxTask(bank.organization(), "УСН", "Авансовый платёж по УСН", 5);
        Activity calendar = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), JalneVelActivity.class));
        await(() -> shown(calendar, "Уплата НДС за 3 квартал") && shown(calendar, "Авансовый платёж по УСН"));

        EditText search = calendar.findViewById(R.id.et_query);
        search.requestFocus();
        search.setText("ЕНВД");
        await(() -> shown(calendar, "No tasks") && !shown(calendar, "Уплата НДС за 3 квартал"));
        search.setText("НДС");
        await(() -> shown(calendar, "Уплата НДС за 3 квартал") && !shown(calendar, "Авансовый платёж по УСН"));

        // The task is completed from its row's menu, with a comment: a finger where Complete lies reaches it once the row is swiped.
        View row = ScreenTaps.find(calendar.getWindow().getDecorView(), "Уплата НДС за 3 квартал");
        while (row.findViewById(R.id.btn_menu_complete) == null) {
            row = (View) row.getParent();
        }
        View complete = row.findViewById(R.id.btn_menu_complete);
        int[] at = new int[2], button = new int[2];
        row.getLocationInWindow(at);
        complete.getLocationInWindow(button);
        ScreenTaps.drag(calendar.getWindow().getDecorView(), button[0] + 2, button[1] + 2, button[0] + 2, button[1] + 2);
        org.junit.Assert.assertNull(ShadowDialog.getLatestDialog());  // under the row's face until it is swiped
        ScreenTaps.drag(calendar.getWindow().getDecorView(), at[0] + row.getWidth() - 10, at[1] + 10, at[0] + 10, at[1] + 10);
        ScreenTaps.drag(calendar.getWindow().getDecorView(), button[0] + 2, button[1] + 2, button[0] + 2, button[1] + 2);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenTaps.type(dialog.findViewById(R.id.input_layout), "Оплачено");
        dialog.findViewById(R.id.btn_submit).performClick();
        await(() -> bank.organization().taxTasks.stream().anyMatch(task -> task.name.equals("НДС") && task.completed));
    }

    /** A load that fails (the bank out of reach) shows its error; the search typed next loads the list again. */
    @Test
    public void searchesAgainAfterAFailedLoad() {
        bank.server.bank().addTaxTask(bank.organization(), "УСН", "Авансовый платёж по УСН", 5);
        Activity calendar = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), JalneVelActivity.class));
        await(() -> shown(calendar, "Уплата НДС за 3 квартал") && shown(calendar, "Авансовый платёж по УСН"));
        EditText search = calendar.findViewById(R.id.et_query);
        search.requestFocus();
        bank.server.unreachable = true;
        search.setText("ЕНВД");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        bank.server.unreachable = false;
        search.setText("НДС");
        await(() -> shown(calendar, "Уплата НДС за 3 квартал") && !shown(calendar, "Авансовый платёж по УСН"));
    }

    /** A task's draft payment opens in the wizard without the payment's extra services while the bank's settings offer none. */
    @Test
    public void aTasksDraftPaymentOpensInTheWizardWithoutExtraServicesTheBankOffersNone() {
        bankstub.Bank.Document draft = bank.server.bank().save(bank.organization(), "payment", null, new java.util.HashMap<>(java.util.Map.of(
                "ACCOUNT", bank.organization().accounts.get(0).number, "AMOUNT", "1000.00", "RCPT_NAME", "УФК по г. Москве")), false, "");
        draft.status = bankstub.Bank.DRAFT;
        bank.organization().taxTasks.get(0).paymentDoc = draft;
        Activity calendar = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), JalneVelActivity.class));
        ScreenTaps.tap(calendar.getWindow().getDecorView(), "Уплата НДС за 3 квартал");
        await(() -> shadowOf(calendar).peekNextStartedActivity() != null);
        org.junit.Assert.assertFalse(shadowOf(calendar).getNextStartedActivity().getBooleanExtra("EXTRA_KEY_USE_ADDITIONAL_SERVICES", true));
    }

    /** The calendar opened while the bank is out of reach says that its tasks could not load. */
    @Test
    public void saysSoWhenItOpensWithTheBankOutOfReach() {
        bank.server.unreachable = true;
        ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), JalneVelActivity.class));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    private static boolean shown(Activity screen, String text) {
        return ScreenTaps.find(screen.getWindow().getDecorView(), text) != null;
    }

    /** Waits with the screen's frames running, so that the page's list is laid out. */
    private static void await(BooleanSupplier done) {
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }
}
