package com.melrinia.mobile.presentation.feature.chat;

import static di.ScreenTaps.awaitTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.notification.ui.NotificationVskActivity2;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity;
import com.squareup.picasso.PicassoProvider;

import di.BankSession;
import di.ScreenTaps;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The chat with the bank, opened from the main screen: the client's message is sent into the conversation and shows
 * in it, and the input box is emptied; an image of the chat opens full screen and is saved to the downloads; a notification's image opens full
 * screen and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWithTheBankTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        // Android creates the providers of the app's manifest at its start; Picasso's gives it the app's context.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void sendsAMessageToTheBank() {
        Activity chat = Robolectric.buildActivity(ChatWebimActivity.class, ChatWebimActivity.companion.createIntent(app)).setup().get();
        awaitTexts(chat, "Chat with the bank");
        // Connected once the sync line hides.
        BankSession.await(() -> chat.findViewById(R.id.constraint_bottom).getVisibility() != View.VISIBLE);
        EditText input = chat.findViewById(R.id.search_input);
        input.requestFocus();
        input.setText("Здравствуйте! Нужна справка");
        chat.findViewById(R.id.sort_button).performClick();
        // The row shows once the list is laid out on the screen's next frames.
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(chat.getWindow().getDecorView(), "Здравствуйте! Нужна справка") != null;
        });
        // The message sent leaves the input box.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void showsAndSavesAnImage() {
        String url = bank.server.url() + "chat/files/receipt.png";
        Activity image = Robolectric.buildActivity(FullscreenImageActivity.class,
                FullscreenImageActivity.Companion.createIntent(app, url, "receipt.png")).setup().get();
        awaitTexts(image, "receipt.png");
        image.onOptionsItemSelected(new RoboMenuItem(R.id.action_download));
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(url, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        Activity notificationImage = Robolectric.buildActivity(NotificationVskActivity2.class,
                new Intent(app, NotificationVskActivity2.class).putExtra("KEY_IMAGE_URL", url).putExtra("KEY_NOTIFICATIONS_ID", 5L)).setup().get();
        notificationImage.findViewById(R.id.close_button).performClick();
        assertTrue(notificationImage.isFinishing());
    }
}
