package com.melrinia.mobile.presentation.feature.notification.lanletia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.BillingApiHolder;
import app.notification.presenter.PushNotificationHandler;

import bankstub.BankServer;

import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.service.GenerateKeyService;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.OpenApplicationVskActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmNotificationVskActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A messenger notification from the bank that asks for an answer: the push that announces it loads it from the messenger
 * server (the stand-in's messenger routes, push.url) and shows its notification, its screen shows it with its choices, and
 * the one tapped is sent back.
 */
@RunWith(RobolectricTestRunner.class)
public class MessengerNotificationTest {
    private static final String PAYMENT = "Платёж № 15 на 1 200,00 ₽";
    private static final String PAYMENT_2 = "Платёж № 16 на 3 400,00 ₽";
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        // The screens close (the push handling asks whether the PIN or the confirmation screen is open).
        opened.forEach(screen -> screen.pause().stop().destroy());
        // The messenger's database outlives the test (one per process): the next test's rows start from none.
        com.melrinia.mobile.lanletia.db.internal.NotificationDb.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        bank.close();
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<Activity>> opened = new java.util.ArrayList<>();

    /** Starts the screen that this intent names, to be closed when the test ends. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        opened.add(org.robolectric.Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    @Test
    public void aNotificationPushedIsShownAndAnswered() throws Exception {
        BankServer.MessengerNotification sent = push(PAYMENT);
        Activity screen = open(new Intent(RuntimeEnvironment.getApplication(), ConfirmNotificationVskActivity.class));
        ScreenTaps.awaitTexts(screen, "Мелриния Банк", PAYMENT, "Подтвердить", "Отклонить", "Awaiting an answer after this one: 0");
        ScreenTaps.find(screen.getWindow().getDecorView(), "Подтвердить").performClick();
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sent.reply != null;
        });
        // The answer names the choice's action code (the payload goes Base64).
        assertEquals("{\"version\":1,\"externalId\":0,\"actions\":[{\"actionCode\":1}]}",
                new String(Base64.decode(sent.reply, Base64.NO_WRAP), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Its notification tapped while the app is locked: after the PIN the messenger shows it, and its confirmation opens over it. */
    @Test
    public void aNotificationTappedWhileLockedIsConfirmedAfterThePin() throws Exception {
        startLocked();
        BankServer.MessengerNotification sent = push(PAYMENT);
        Activity messenger = messengerFromTheNotification();
        ScreenTaps.awaitTexts(messenger, "Messenger notifications", "Платёж № 15 на 1 200,00 ₽");
        assertTrue(messenger.findViewById(com.melrinia.mobile.R.id.rv_messages).getHeight() > 0);
        ScreenTaps.awaitTexts(confirm, "Платёж № 15 на 1 200,00 ₽", "Подтвердить", "Отклонить");
        ScreenTaps.find(confirm.getWindow().getDecorView(), "Подтвердить").performClick();
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return sent.reply != null;
        });
    }

    /** The app started: it asks for its PIN, so the bank's pushes show as notifications (unlocked, it opens the confirmation itself). */
    private void startLocked() throws Exception {
        bank.savePin("1357");
        open(new Intent(RuntimeEnvironment.getApplication(), PinEnterActivity.class));
    }

    /** The confirmation that the messenger opened over itself. */
    private Activity confirm;

    /**
     * The user's way into the messenger: the bank's push shown while the app asks for its PIN (startLocked), its
     * notification tapped, the PIN; the messenger opens, and over it the confirmation of the notifications that await an
     * answer (kept in confirm).
     */
    private Activity messengerFromTheNotification() throws Exception {
        Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Activity open = open(shadowOf(shown.contentIntent).getSavedIntent());
        Activity pin = open(shadowOf(open).getNextStartedActivity());
        press(pin, "1357");
        BankSession.await(() -> shadowOf(pin).peekNextStartedActivity() != null);
        Activity start = open(shadowOf(pin).getNextStartedActivity());
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(start).peekNextStartedActivity() != null && ConfirmNotificationVskActivity.class.getName().equals(
                    shadowOf(start).peekNextStartedActivity().getComponent().getClassName());
        });
        confirm = open(shadowOf(start).getNextStartedActivity());
        return open(shadowOf(start).getNextStartedActivity());
    }

    /**
     * Two notifications and plain-text messages in the messenger, under their day's date, each with its time: each row's Copy puts
     * its text on the clipboard, each row's Delete takes it off the list (the payments left are still answered), and the empty
     * list says so; a picture and two texts pushed then show in their rows, and the picture opens its preview.
     */
    @Test
    public void aRowsTextIsCopiedAndARowDeleted() throws Exception {
        BankServer.MessengerNotification first = push(PAYMENT);
        BankServer.MessengerNotification second = push(PAYMENT_2);
        pushMessage("text/plain", "Счёт пополнен");
        pushMessage("text/plain", "Выписка готова");
        // The messenger as StartVskActivity opens it (the bank's chat, sender 0).
        Activity messenger = open(NotificationVskActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 0L, "", "", ""));
        ScreenTaps.awaitTexts(messenger, PAYMENT, "Счёт пополнен");
        // The text row shows its time under its words.
        assertTrue(((android.widget.TextView) ((android.view.View) ScreenTaps.find(messenger.getWindow().getDecorView(), "Счёт пополнен")
                .getParent()).findViewById(com.melrinia.mobile.R.id.tv_time)).getText().toString().matches("\\d{1,2}:\\d{2}.*"));
        // The day's date heads its rows.
        assertTrue(((android.view.ViewGroup) messenger.findViewById(com.melrinia.mobile.R.id.rv_messages)).getChildAt(0)
                .findViewById(com.melrinia.mobile.R.id.tv_date) != null);
        for (String[] row : new String[][] {{PAYMENT, PAYMENT + "\n\nПолучатель  ООО «Лютик»"}, {"Счёт пополнен", "Счёт пополнен"}}) {
            ScreenTaps.tap(messenger.getWindow().getDecorView(), row[0]);
            tapInDialog(messenger, "Copy");
            assertEquals(row[1], String.valueOf(
                    messenger.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()));
        }
        for (String row : new String[] {"Счёт пополнен", "Выписка готова"}) {
            ScreenTaps.tap(messenger.getWindow().getDecorView(), row);
            tapInDialog(messenger, "Delete");
            tapInDialog(messenger, "Delete");
            BankSession.await(() -> !ScreenTaps.texts(messenger).contains(row));
            if (row.equals("Счёт пополнен")) {
                // The payments stay, and each is still answered (the confirmation as the messenger's start opens it).
                ScreenTaps.awaitTexts(messenger, PAYMENT, PAYMENT_2);
                Activity confirm = open(new Intent(RuntimeEnvironment.getApplication(), ConfirmNotificationVskActivity.class));
                for (String[] step : new String[][] {{"1", "Подтвердить"}, {"0", "Отклонить"}}) {
                    ScreenTaps.awaitTexts(confirm, "Awaiting an answer after this one: " + step[0], step[1]);
                    ScreenTaps.find(confirm.getWindow().getDecorView(), step[1]).performClick();
                }
                BankSession.await(() -> first.reply != null && second.reply != null && confirm.isFinishing());
                // The messenger, stopped under the confirmation, comes back without the answered payments.
                opened.get(0).pause().stop().restart().start().resume();
                BankSession.await(() -> !ScreenTaps.texts(messenger).contains(PAYMENT_2));
            }
        }
        ScreenTaps.awaitTexts(messenger, "No notifications from this sender");
        // The emptied list then takes its sender off the device on an io thread (onTimeout); a push read while that runs finds
        // no sender and shows the error notification instead of its row, so the next message comes once the sender is gone.
        BankSession.await(() -> !com.melrinia.mobile.lanletia.db.internal.NotificationDb.Companion
                .getInstance(RuntimeEnvironment.getApplication()).senderDao().exists(0));
        // A picture from the bank (PNG in Base64, 4 x 2 px) and two texts while the list is open: each row shows its own, under
        // the day's date, and a tap on the picture opens its preview.
        pushMessage("image/png", "iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAEElEQVR4nGM4IScHRwzIHABvCgghBqXSdgAAAABJRU5ErkJggg==");
        pushMessage("text/plain", "Счёт пополнен на 5 000,00 ₽.");
        pushMessage("text/plain", "Списана комиссия 1 200,00 ₽.");
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return messenger.findViewById(com.melrinia.mobile.R.id.image_view_notification_message) != null;
        });
        ScreenTaps.awaitTexts(messenger, "Счёт пополнен на 5 000,00 ₽.", "Списана комиссия 1 200,00 ₽.");
        assertTrue(((android.view.ViewGroup) messenger.findViewById(com.melrinia.mobile.R.id.rv_messages)).getChildAt(0)
                .findViewById(com.melrinia.mobile.R.id.tv_date) != null);
        android.widget.ImageView picture = messenger.findViewById(com.melrinia.mobile.R.id.image_view_notification_message);
        assertEquals(2, picture.getDrawable().getIntrinsicHeight());
        ((androidx.recyclerview.widget.RecyclerView) messenger.findViewById(com.melrinia.mobile.R.id.rv_messages)).findContainingItemView(picture)
                .performClick();
        // Android creates the providers of the app's manifest at its start; Picasso's gives it the app's context.
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Activity preview = open(shadowOf(messenger).getNextStartedActivity());
        assertEquals(app.notification.ui.NotificationVskActivity2.class, preview.getClass());
        // The preview shows the picture (Picasso loads it on its own threads).
        android.widget.ImageView image = preview.findViewById(com.melrinia.mobile.R.id.image);
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() != null;
        });
        assertEquals(2, image.getDrawable().getIntrinsicHeight());
    }

    /**
     * Each of two notifications reported from its row's menu (Report, a text typed, Send): the bank takes the sender's
     * rejection of that notification, under its own id, with the text; the report closes with the app's message.
     */
    @Test
    public void twoNotificationsAreEachReportedToTheBank() throws Exception {
        startLocked();
        BankServer.MessengerNotification first = push(PAYMENT);
        BankServer.MessengerNotification second = push(PAYMENT_2);
        Activity messenger = messengerFromTheNotification();
        confirm.onBackPressed();  // the confirmation left unanswered
        ScreenTaps.awaitTexts(messenger, PAYMENT, PAYMENT_2);
        for (Object[] report : new Object[][] {{second, PAYMENT_2, "Платёж не мой"}, {first, PAYMENT, "Получатель незнаком"}}) {
            BankServer.MessengerNotification sent = (BankServer.MessengerNotification) report[0];
            ScreenTaps.tap(messenger.getWindow().getDecorView(), (String) report[1]);
            tapInDialog(messenger, "Report");
            ScreenTaps.awaitTexts(messenger, "Report a problem", "Send");
            android.widget.EditText text = messenger.findViewById(com.melrinia.mobile.R.id.message_input);
            text.requestFocus();
            text.setText((String) report[2]);
            ScreenTaps.tap(messenger.getWindow().getDecorView(), "Send");
            BankSession.await(() -> sent.rejection != null && messenger.findViewById(com.melrinia.mobile.R.id.message_input) == null);
            // The bank takes the notification's sender's rejection (the user's id, then the report, Base64).
            String[] rejection = sent.rejection.split(" ");
            assertEquals(String.valueOf(bank.server.bank().user("client").id), rejection[0]);
            assertTrue(new String(Base64.decode(rejection[1], Base64.URL_SAFE), java.nio.charset.StandardCharsets.UTF_8).endsWith("\n" + report[2]));
            assertEquals("The report has been sent", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * A list longer than the screen, scrolled down: its button shows, and a text pushed then shows at the top under the day's
     * date; scrolled down again, the button brings the newest row back. Either way the list scrolls up and the button goes.
     */
    @Test
    public void aRowPushedWhileTheListIsScrolledDownShowsAtItsTop() throws Exception {
        push(PAYMENT);
        for (int i = 1; i <= 12; i++) {
            pushMessage("text/plain", "Сообщение " + i);
        }
        // A finger's screen: in touch mode.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity messenger = open(NotificationVskActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 0L, "", "", ""));
        ScreenTaps.awaitTexts(messenger, "Сообщение 12");
        RecyclerView rows = messenger.findViewById(com.melrinia.mobile.R.id.rv_messages);
        View button = messenger.findViewById(com.melrinia.mobile.R.id.fab_scroll);
        assertEquals("Scroll to the top", button.getContentDescription());
        int top = rows.getTop();
        // Two texts pushed, then (null) the button tapped.
        for (String text : new String[] {"Счёт пополнен", "Выписка готова", null}) {
            drag(rows, 300);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(top, rows.getTop());  // the button lies over the list, which stays under the finger
            if (text != null) {
                pushMessage("text/plain", text);
            } else {
                button.performClick();
            }
            String newest = text != null ? text : "Выписка готова";
            BankSession.await(() -> ScreenTaps.texts(messenger).contains(newest) && !rows.canScrollVertically(-1));
            assertNotNull(rows.getChildAt(0).findViewById(com.melrinia.mobile.R.id.tv_date));
            assertNotNull(ScreenTaps.find(rows.getChildAt(1), newest));
            assertEquals(View.GONE, button.getVisibility());
        }
    }

    /** A finger's drag up the list by this many pixels, held still before it lifts (the list scrolls down, with no fling). */
    private static void drag(View list, int by) {
        long t = android.os.SystemClock.uptimeMillis();
        int x = list.getWidth() / 2;
        int y = list.getHeight() - 10;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y - by * i / 10, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_MOVE, x, y - by, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_UP, x, y - by, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps this word in the dialog that the screen shows last. */
    private static void tapInDialog(Activity screen, String text) {
        java.util.List<androidx.fragment.app.Fragment> shown = ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments();
        ScreenTaps.tap(((androidx.fragment.app.DialogFragment) shown.get(shown.size() - 1)).requireDialog().getWindow().getDecorView(), text);
    }

    private static void press(Activity screen, String pin) {
        for (char digit : pin.toCharArray()) {
            ScreenTaps.tap(screen.getWindow().getDecorView(), String.valueOf(digit));
        }
    }

    /** A message of the bank's chat (plain text, or a picture), pushed to the device that push() signed in, and stored there. */
    private void pushMessage(String contentType, String text) {
        int broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        BankServer.MessengerNotification sent = bank.server.messengerNotify(bank.server.bank().user("client").id, 0, "Мелриния Банк",
                "Сообщение", contentType, text);
        new PushNotificationHandler().handlePush(RuntimeEnvironment.getApplication(), sent.id, sent.pushId, true);
        BankSession.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() > broadcasts);
    }

    /** The bank's notification that asks for an answer, pushed to the device signed in to the messenger, and its system notification shown. */
    private BankServer.MessengerNotification push(String payment) throws Exception {
        // The device signed in to the messenger: its key pair as GenerateKeyService keeps it, its client id (the user's).
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        BillingApiHolder.INSTANCE.getApi().getStorage().getPreferences().edit()
                .putString(GenerateKeyService.PRIVATE_KEY, Base64.encodeToString(keys.getPrivate().getEncoded(), Base64.NO_WRAP)).commit();
        long client = bank.server.bank().user("client").id;
        BillingApiHolder.INSTANCE.getApi().getSession().save(client);

        BankServer.MessengerNotification sent = bank.server.messengerNotify(client, 0, "Мелриния Банк", "Подтвердите платёж",
                "application/json", "{\"version\":1,\"content\":{\"header\":\"" + payment + "\",\"body\":[[\"Получатель\","
                + "\"ООО «Лютик»\"]]},\"actions\":{\"type\":\"choice\",\"choices\":[{\"name\":\"Подтвердить\",\"actionCode\":1,"
                + "\"main\":true},{\"name\":\"Отклонить\",\"actionCode\":2}]}}");
        // The push that announces it (as the push service hands it on): the device loads and confirms it.
        new PushNotificationHandler().handlePush(RuntimeEnvironment.getApplication(), sent.id, sent.pushId, true);
        // The receipt goes to the server before the notification is stored; the app's broadcast follows the storing.
        BankSession.await(() -> sent.delivered && !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

        // The bank's push (sender 0) shows its notification: the sender and the payment's header; a tap opens the app.
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        BankSession.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty() && String.valueOf(shadowOf(notifications)
                .getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith(payment));
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Мелриния Банк", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(OpenApplicationVskActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        return sent;
    }
}
