package com.melrinia.mobile.presentation.feature.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.melrinia.mobile.R;

import di.BankSession;
import di.RxSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings screen against the bank stand-in: the employees row carries the number of requests that wait for the client.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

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
    public void badgesTheEmployeesWithTheRequestsWaitingForTheClient() {
        // An employee request saved but not yet signed waits for the client.
        bank.server.bank().save(bank.organization(), "employee_management", null,
                new HashMap<>(Map.of("ACTION_TYPE", "1", "EMPLOYEE_FIO", "Петров Пётр Петрович")), false, null);
        Activity screen = Robolectric.buildActivity(SettingsGroupActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("1"));
        List<String> texts = texts(root);
        assertEquals(texts.toString(), texts.indexOf(screen.getString(R.string.settings_part_screen_employees_title)) + 1, texts.indexOf("1"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
    public void showsTheDocumentConfirmationMeansOnceTheDeviceIsBound() {
        // Log-in binds the device and keeps its credentials under the PIN; the user's device is registered with the messenger.
        bank.savePin("1357");
        bank.server.registerMessenger("client", "push-key");
        Activity screen = Robolectric.buildActivity(SettingsGroupActivity.class).setup().get();
        Activity confirmation = di.ScreenTaps.open(screen, screen.getString(R.string.settings_part_screen_document_confirmation_title));
        di.ScreenTaps.awaitTexts(confirmation, "SMS", "Messenger", "Messenger: Lanletia", "+79161234567");
        View root = confirmation.getWindow().getDecorView();
        di.ScreenTaps.tap(root, "SMS");
        BankSession.await(() -> "SMS".equals(bank.server.confirmMeans("client")));
        // The messenger's row offers its phone; choosing it makes the messenger the means at the bank and on the screen (chosen
        // again, as a user does, while the screen still takes in the answer to the SMS choice, which checks SMS when it comes).
        Runnable choose = () -> {
            di.ScreenTaps.tap(root, "Messenger: Lanletia");
            BankSession.await(() -> phones(confirmation) != null);
            android.widget.ListView phones = phones(confirmation);
            assertEquals("+79161234567", ((TextView) phones.getAdapter().getView(0, null, phones)).getText().toString());
            phones.performItemClick(null, 0, 0);
        };
        choose.run();
        BankSession.await(() -> "VSK".equals(bank.server.confirmMeans("client"))
                && ((android.widget.RadioButton) confirmation.findViewById(R.id.rb_radio_vsk)).isChecked(), choose);
        // And back to SMS.
        di.ScreenTaps.tap(root, "SMS");
        BankSession.await(() -> "SMS".equals(bank.server.confirmMeans("client")));
    }

    /** The list of the messenger's phones that the means' dialog shows, or null. */
    private static android.widget.ListView phones(Activity screen) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() instanceof androidx.appcompat.app.AlertDialog) {
                android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) ((androidx.fragment.app.DialogFragment) f).getDialog()).getListView();
                if (list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.isShown()) {  // not a dialog closing
                    return list;
                }
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
    public void theNotificationSettingsTabsShowTheirWords() {
        Activity screen = Robolectric.buildActivity(SettingsGroupActivity.class).setup().get();
        Activity notifications = di.ScreenTaps.open(screen, screen.getString(R.string.settings_part_screen_notifications_title));
        di.ScreenTaps.awaitTexts(notifications, "SMS", "E-mail");
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
