package app.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity;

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

/** The PIN change from the settings: the current PIN first (a wrong one tells the attempts left), then the new one twice. */
@RunWith(RobolectricTestRunner.class)
public class PinChangeTest {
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
    public void aWrongCurrentPinTellsTheAttemptsLeftAndTheRightOneSetsANewPin() {
        bank.savePin("1357");
        Activity settings = Robolectric.buildActivity(SettingsGroupActivity.class).setup().get();
        Activity pinSettings = ScreenTaps.open(settings, settings.getString(R.string.settings_part_screen_pin_title));
        Activity confirm = ScreenTaps.open(pinSettings, "Change the PIN");
        ScreenTaps.awaitTexts(confirm, "Enter PIN");
        for (char key : "0123456789".toCharArray()) {  // each key fits on the screen, where a finger reaches it
            assertTrue(ScreenTaps.find(confirm.getWindow().getDecorView(), String.valueOf(key)).getHeight() > 0);
        }
        press(confirm, "2468");
        ScreenTaps.awaitTexts(confirm, "4 attempts left");
        press(confirm, "1357");
        BankSession.await(confirm::isFinishing);
        shadowOf(pinSettings).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        BankSession.await(() -> shadowOf(pinSettings).peekNextStartedActivity() != null);
        Activity reset = ScreenTaps.start(shadowOf(pinSettings).getNextStartedActivity());
        // The numpad types into the focused PIN field: the first as the screen opens, the second that the screen then
        // focuses (Robolectric's activity keeps its own focus field, so the test moves it as the screen does).
        shadowOf(reset).setCurrentFocus(reset.findViewById(R.id.pin_input_first));
        press(reset, "1592");
        shadowOf(reset).setCurrentFocus(reset.findViewById(R.id.pin_input_second));
        press(reset, "1592");
        BankSession.await(reset::isFinishing);
        // The new PIN is now the current one.
        Activity again = ScreenTaps.open(pinSettings, "Change the PIN");
        press(again, "1592");
        BankSession.await(again::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    private static void press(Activity screen, String pin) {
        for (char digit : pin.toCharArray()) {
            ScreenTaps.tap(screen.getWindow().getDecorView(), String.valueOf(digit));
        }
    }
}
