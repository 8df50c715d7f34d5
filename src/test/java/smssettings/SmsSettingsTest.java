package smssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity;

import di.BankSession;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The SMS notifications (the first tab of the notification settings, opened from the settings) against the bank
 * stand-in: the client's phone and what the bank sends to it; a changed option is signed with the client's key and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsSettingsTest {
    private BankSession bank;

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
        // The client's SMS channel (its phone) and what the bank sends to it, each a setting the client signed earlier.
        Bank stand = bank.server.bank();
        Bank.Document sms = stand.save(bank.organization(), "channels_settings", null,
                new HashMap<>(Map.of("TYPE", "SMS", "PHONE_ADDRESS", "+79161234567", "STATE", "on")), false, "");
        stand.sign(bank.organization(), sms);
        for (String[] delivery : new String[][] {{"delivery_logged_on", "", "on"}, {"delivery_funds", "credit", "on"},
                {"delivery_funds", "debet", "off"}, {"delivery_incoming", "", "on"}}) {
            stand.sign(bank.organization(), stand.save(bank.organization(), delivery[0], null, new HashMap<>(Map.of(
                    "CHANNEL_ID", String.valueOf(sms.id), "OPER_TYPE", delivery[1], "STATE", delivery[2], "TITLE", delivery[0])), false, ""));
        }
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void showsThePhoneAndItsOptionsAndKeepsASignedChange() {
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        assertEquals("Notification settings", screen.getSupportActionBar().getTitle());
        CheckBox credit = screen.findViewById(R.id.cb_credit);
        CheckBox debit = screen.findViewById(R.id.cb_debit);
        BankSession.await(() -> credit.isChecked());
        ViewPager phones = screen.findViewById(R.id.vp_phone_numbers);
        TextView phone = phones.getChildAt(0).findViewById(R.id.tv_option);
        assertEquals("+7 (916) 123-45-67", phone.getText().toString().trim());
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_enter_system)).isChecked());
        assertFalse(debit.isChecked());

        debit.performClick();
        ShadowActivity shadow = shadowOf(screen);
        BankSession.await(() -> shadow.peekNextStartedActivity() != null);
        Intent select = shadow.getNextStartedActivity();
        assertEquals(SelectSignKeyActivity.class.getName(), select.getComponent().getClassName());
        // The demo client's cloud key (named by the user's id, 1) with its password, as the key's choice answers.
        shadow.receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("EXTRA_KEY_RESULT_SELECT_PARAM",
                new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key")));
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> "delivery_funds".equals(d.type)
                && "debet".equals(d.text("OPER_TYPE")) && "on".equals(d.text("STATE")) && d.status == Bank.EXECUTED));
        BankSession.await(() -> debit.isChecked());
    }
}
