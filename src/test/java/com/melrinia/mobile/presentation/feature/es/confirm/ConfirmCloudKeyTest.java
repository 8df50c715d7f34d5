package com.melrinia.mobile.presentation.feature.es.confirm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import java.util.List;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A cloud key that the bank issued awaits the client: the main screen asks to confirm it, named and with a password of the client's. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCloudKeyTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void logIn() throws Exception {
        bank = new BankSession();
    }

    @After
    public void close() {
        bank.close();
    }

    @Test
    public void theMainScreenAsksToConfirmANewKey() {
        Bank.User user = bank.server.bank().user("client");
        bank.server.bank().issueCloudKey(user, "Новый ключ");
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity confirm = ScreenTaps.start(shadowOf(main).getNextStartedActivity());
        ScreenTaps.awaitTexts(confirm, "Cloud key confirmation", "Новый ключ");
        // The password's rules show under the fields, each ticked once the password typed follows it.
        android.widget.TextView rules = confirm.findViewById(R.id.password_rules);
        String minLength = confirm.getString(R.string.password_rule_min_length, 8);
        BankSession.await(() -> rules.getText().toString().contains("• " + minLength));
        type(confirm, R.id.input_name, "Ключ бухгалтера");
        type(confirm, R.id.input_password, "Secret2026");
        // A mistyped repeat is told as such.
        type(confirm, R.id.input_password_confirm, "Secret2025");
        confirm.findViewById(R.id.btn_create).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The passwords do not match") != null);
        ShadowDialog.getLatestDialog().dismiss();
        type(confirm, R.id.input_password_confirm, "Secret2026");
        BankSession.await(() -> rules.getText().toString().contains("✓ " + minLength));
        confirm.findViewById(R.id.btn_create).performClick();
        BankSession.await(confirm::isFinishing);
        assertEquals(List.of("Ключ бухгалтера"), bank.server.bank().cloudKeys(user, true).stream().map(k -> k.alias).toList());
    }

    private static void type(Activity screen, int field, String text) {
        EditText input = screen.findViewById(field).findViewById(R.id.value_edit_text);
        input.requestFocus();
        input.setText(text);
    }
}
