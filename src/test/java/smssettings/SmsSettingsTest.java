package smssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The SMS notifications (the first tab of the notification settings, opened from the settings) against the bank
 * stand-in: the client's phone and what the bank sends to it; a changed option is signed with the client's key and kept.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsSettingsTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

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
        NotificationSettingsActivity screen = notificationSettings();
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

    /**
     * On a phone's screen (320x470dp) each page's rows are in the window after a drag: the SMS page's phone, and the e-mail
     * page's "No e-mail addresses yet" with no empty line. An address typed after "Add an e-mail" is not added by Cancel; the
     * question's "Add an e-mail" adds it, signed with the client's key and kept at the bank, and the page shows it.
     */
    @Test
    public void anAddressIsAddedByTheAddButton() {
        NotificationSettingsActivity screen = notificationSettings();
        View root = screen.getWindow().getDecorView();
        seenAfterDrag(screen, " +7 (916) 123-45-67");  // the app's phone format starts with a space
        ((View) ScreenTaps.find(root, "E-mail").getParent()).performClick();
        seenAfterDrag(screen, "No e-mail addresses yet");
        assertFalse(ScreenTaps.texts(screen).toString(), ScreenTaps.texts(screen).contains(""));
        for (String answer : new String[] {"Cancel", "Add an e-mail"}) {
            ScreenTaps.tap(root, "Add an e-mail");
            Dialog typing = ShadowDialog.getLatestDialog();
            EditText address = (EditText) ((ViewGroup) typing.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
            address.requestFocus();
            address.setText("buh@romashka.ru");
            ScreenTaps.tap(typing.getWindow().getDecorView(), "OK");
            ScreenTaps.tap((View) ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).getParent(), answer);  // its title reads as its button
            assertEquals(answer.equals("Cancel"), shadowOf(screen).peekNextStartedActivity() == null);
        }
        ScreenTaps.signWithCloudKey(screen, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> "channels_settings".equals(d.type)
                && "buh@romashka.ru".equals(d.text("PHONE_ADDRESS")) && d.status == Bank.EXECUTED));
        BankSession.await(() -> ScreenTaps.find(root, "buh@romashka.ru") != null);
        seenAfterDrag(screen, "buh@romashka.ru");
        // Under it the addresses' indicator, a dot a page: the shown address's dot, whole in the window.
        TabLayout dots = screen.findViewById(R.id.fragmentContainer).findViewById(R.id.tab_layout);
        View dot = dots.getTabAt(dots.getSelectedTabPosition()).view;
        Rect seen = new Rect();
        assertTrue(dot.isSelected() && dot.getGlobalVisibleRect(seen) && seen.width() == dot.getWidth() && seen.height() == dot.getHeight());
    }

    /** A channel that the bank holds without its phone opens the page with its options and no crash. */
    @Test
    public void aChannelWithoutItsPhoneOpensThePageWithoutACrash() {
        bank.organization().documents.stream().filter(d -> "channels_settings".equals(d.type))
                .forEach(d -> d.content.remove("PHONE_ADDRESS"));
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        NotificationSettingsActivity screen = notificationSettings();
        View page = (View) screen.findViewById(R.id.btn_add_phone).getParent();
        BankSession.await(() -> page.findViewById(R.id.tv_empty_message).getVisibility() != View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(java.util.List.of(), crashes);
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_channel_settings).getVisibility());
    }

    /** The notification settings as a user opens them: More, Settings, the list dragged up to Notifications, a tap. */
    private static NotificationSettingsActivity notificationSettings() {
        Activity settings = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Settings");
        View list = settings.findViewById(androidx.preference.R.id.recycler_view);
        BankSession.await(() -> ScreenTaps.find(list, "Notifications") != null, () -> ScreenTaps.drag(list, list.getHeight() - 20, 20));
        return (NotificationSettingsActivity) ScreenTaps.open(settings, "Notifications");
    }

    /** A finger's drag up the page; then the row that shows this text is whole in the window. */
    private static void seenAfterDrag(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> ScreenTaps.find(root, text) != null);
        View page = screen.findViewById(R.id.fragmentContainer);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, page.getHeight() - 10, 0));
        for (int i = 1; i <= 10; i++) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, page.getHeight() - 10 - i * 30, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 100, page.getHeight() - 310, 0));
        shadowOf(Looper.getMainLooper()).idle();
        View row = ScreenTaps.find(root, text);
        Rect seen = new Rect();
        assertTrue(text, row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight() && seen.bottom <= root.getHeight());
    }
}
