package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity;
import com.squareup.picasso.PicassoProvider;

import di.BankSession;
import di.ScreenTaps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A picture chosen in the chat with the bank (its licence switched on) is sent: it shows once as the client's row,
 * and the row opens it full screen from the chat service's server, where it was uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFileTest {
    /** A 1×1 PNG, as the device's file picker hands it over. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.switchOn("LICENSE.SERVICE.COMPANY.MOBILE.CHAT.WEBIM");
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(Picker.class, "picker");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aPictureSentShowsAndOpensFullScreen() throws Exception {
        Activity chat = ScreenTaps.start(ChatWebimActivity.companion.createIntent(RuntimeEnvironment.getApplication()));
        BankSession.await(() -> chat.findViewById(R.id.constraint_bottom).getVisibility() != View.VISIBLE);
        // The attach, send and save buttons show their icons; the input says what it takes.
        for (int button : new int[] {R.id.back_button, R.id.sort_button, R.id.filter_button}) {
            assertNotNull(((ImageButton) chat.findViewById(button)).getDrawable());
        }
        assertEquals("Message", String.valueOf(((EditText) chat.findViewById(R.id.search_input)).getHint()));
        chat.findViewById(R.id.back_button).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picker/receipt.png")));
        RecyclerView list = chat.findViewById(R.id.document_recycler);
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent fullScreen = shadowOf(chat).getNextStartedActivity();
        assertTrue(fullScreen.getStringExtra("EXTRA_IMAGE_URL").startsWith(bank.server.url() + "chat/files/"));
        Activity image = ScreenTaps.start(fullScreen);
        ScreenTaps.awaitTexts(image, "receipt.png");
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !image.findViewById(R.id.progress).isShown();
        });
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** The device's file picker: the picture chosen, with its name and size. */
    public static class Picker extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name", "_size"});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), PNG.length});
            return cursor;
        }

        @Override
        public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("picked", ".png");
                Files.write(file.toPath(), PNG);
                return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, PNG.length);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
