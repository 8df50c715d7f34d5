package com.melrinia.mobile.presentation.feature.notification.client_notification;

import static di.ScreenTaps.awaitTexts;
import static di.ScreenTaps.find;
import static di.ScreenTaps.texts;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.resources.ResourceIds;

import bankstub.Bank;

import com.melrinia.mobile.R;

import di.BankSession;
import di.ProductsTab;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The client's notifications, opened from the Accounts tab's entry: the bank's notices of the tax calendar's tasks that
 * are due; one removed on the screen is removed at the bank, and the refresh action removes all up to now.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientNotificationsTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void listsTheDueTaxTasksAndRemovesOne() {
        // Opened from the Accounts tab's notifications entry.
        Activity screen = ScreenTaps.open(ProductsTab.open(), "Notifications");
        awaitTexts(screen, "Перечисление НДФЛ за ноябрь", "Уплата НДС за 3 квартал");

        View row = find(screen.getWindow().getDecorView(), "Перечисление НДФЛ за ноябрь");
        while (row.findViewById(R.id.button_menu_delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.button_menu_delete).performClick();
        Bank.TaxTask task = bank.organization().taxTasks.stream().filter(t -> t.description.equals("Перечисление НДФЛ за ноябрь")).findFirst().orElseThrow();
        BankSession.await(() -> "DELETED".equals(bank.organization().clientNotificationStates.get(task.id)));
        BankSession.await(() -> !texts(screen).contains("Перечисление НДФЛ за ноябрь"));
        awaitTexts(screen, "Уплата НДС за 3 квартал");
        assertEquals(1, bank.organization().clientNotificationStates.size());
    }

    @Test
    public void theRefreshActionRemovesThoseUpToNow() {
        Activity screen = Robolectric.buildActivity(ClientNotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientNotificationsActivity.class)).setup().get();
        awaitTexts(screen, "Перечисление НДФЛ за ноябрь", "Уплата НДС за 3 квартал");
        assertEquals("Notifications", ((androidx.appcompat.app.AppCompatActivity) screen).getSupportActionBar().getTitle());
        screen.onOptionsItemSelected(new RoboMenuItem(ResourceIds.actionRefresh));
        BankSession.await(() -> bank.organization().clientNotificationStates.values().stream().filter("DELETED"::equals).count() == 2);
    }

    @Test
    public void aTaxTasksNotificationOpensItsPayment() {
        Activity screen = Robolectric.buildActivity(ClientNotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientNotificationsActivity.class)).setup().get();
        awaitTexts(screen, "Уплата НДС за 3 квартал");
        View row = find(screen.getWindow().getDecorView(), "Уплата НДС за 3 квартал");
        while (row.findViewById(R.id.cv_notification) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.cv_notification).performClick();
        // The task of the notification's event, loaded from the bank, prefills the tax payment's wizard.
        BankSession.await(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity().getComponent().getClassName());
    }
}
