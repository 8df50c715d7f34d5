package com.melrinia.mobile.presentation.feature.es.confirm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A cloud key that the bank issued is confirmed from the main screen: named, its password set by the rules shown. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCloudKeyScreenTest {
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
    public void theIssuedKeyIsConfirmed() {
        Bank.User user = bank.server.bank().user("client");
        bank.server.bank().issueCloudKey(user, "Новый ключ");
        Activity main = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(main).peekNextStartedActivityForResult() != null;
        });
        ShadowActivity.IntentForResult confirm = shadowOf(main).getNextStartedActivityForResult();
        Activity screen = ScreenTaps.start(confirm.intent);
        TextView rules = screen.findViewById(R.id.password_rules);
        String minLength = screen.getString(R.string.password_rule_min_length, 8);
        ScreenTaps.awaitTexts(screen, "Новый ключ");
        BankSession.await(() -> rules.getText().toString().contains("• " + minLength));

        ScreenTaps.type(screen.findViewById(R.id.input_name), "Мой ключ");
        ScreenTaps.type(screen.findViewById(R.id.input_password), "Secret123!");
        ScreenTaps.type(screen.findViewById(R.id.input_password_confirm), "Secret123!");
        BankSession.await(() -> rules.getText().toString().contains("✓ " + minLength));
        screen.findViewById(R.id.btn_create).performClick();
        BankSession.await(screen::isFinishing);
        shadowOf(main).receiveResult(confirm.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        BankSession.await(() -> !bank.server.bank().cloudKeys(user, true).isEmpty());

        assertEquals("Мой ключ", bank.server.bank().cloudKeys(user, true).get(0).alias);
    }
}
