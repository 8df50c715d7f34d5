package com.melrinia.mobile.presentation.feature.letters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * Letters to the bank from the letters tab: a new letter with a file is signed and sent (an empty subject is asked
 * for), and the bank's letter shows as a row of the inbox and opens with its text.
 */
@RunWith(RobolectricTestRunner.class)
public class LetterJobsTest {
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
    public void aNewLetterWithAFileIsSignedAndSentFromTheLettersTab() throws Exception {
        bank.savePin("1357");
        LettersActivity letters = Robolectric.buildActivity(LettersActivity.class).setup().get();
        Button newLetter = button(letters.getWindow().getDecorView(), letters.getString(R.string.letters_new_letter));
        BankSession.await(() -> newLetter.getVisibility() == View.VISIBLE);
        newLetter.performClick();
        Intent next = shadowOf(letters).getNextStartedActivity();
        LetterCreateActivity create = Robolectric.buildActivity(LetterCreateActivity.class, next).setup().get();
        EditFieldView receivers = create.findViewById(R.id.ef_letter_receivers);
        // The screen writes the chosen recipient 100 ms after the list comes.
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !receivers.getText().isEmpty();
        });
        // The attachments' add row opens the file picker; the file chosen shows in the list.
        File file = new File(create.getCacheDir(), "act.txt");
        Files.write(file.toPath(), "акт сверки".getBytes(StandardCharsets.UTF_8));
        shadowOf(create).clearNextStartedActivities();
        ScreenTaps.find(create.getWindow().getDecorView(), create.getString(R.string.label_add_a_document)).performClick();
        Intent picker = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(create.getWindow().getDecorView(), "act.txt") != null;
        });

        // A harmless mistake: the subject left empty is asked for.
        ScreenTaps.type(create.findViewById(R.id.ef_letter_text), "Просим выдать справку за 2026 год");
        create.findViewById(R.id.button_send).performClick();
        ScreenTaps.awaitTexts(create, create.getString(R.string.error_required_field));
        ScreenTaps.type(create.findViewById(R.id.ef_letter_title), "Справка об оборотах");

        // Sign and send: the key is chosen with its password.
        shadowOf(create).clearNextStartedActivities();
        create.findViewById(R.id.button_send).performClick();
        BankSession.await(() -> shadowOf(create).peekNextStartedActivityForResult() != null);
        Intent keyPick = shadowOf(create).getNextStartedActivityForResult().intent;
        Activity keys = ScreenTaps.start(keyPick);
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(keys.getWindow().getDecorView(), "Облачная подпись client") != null;
        });
        View key = ScreenTaps.find(keys.getWindow().getDecorView(), "Облачная подпись client");
        while (!key.hasOnClickListeners()) {
            key = (View) key.getParent();
        }
        key.performClick();
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return keys.findViewById(R.id.ef_password).isShown();
        });
        ScreenTaps.type(keys.findViewById(R.id.ef_password), "12345678");
        keys.findViewById(R.id.btn_apply).performClick();
        // The key screen answers once the bank has checked the key's password.
        BankSession.await(keys::isFinishing);
        shadowOf(create).receiveResult(keyPick, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
        // Signed and sent: the bank carries the letter out.
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> "letter".equals(d.type) && d.status == Bank.EXECUTED));

        Bank.Document letter = bank.organization().documents.stream().filter(d -> "letter".equals(d.type)).reduce((a, b) -> b).get();
        assertEquals("Справка об оборотах", letter.text("SUBJ_LETTER"));
        assertEquals(Bank.EXECUTED, letter.status);
        assertEquals("act.txt", letter.attachments.get(0).name);
        assertTrue(receivers.getText().contains("Операционный отдел"));
    }

    @Test
    public void aLetterFromTheBankOpensFromTheInbox() {
        LettersActivity letters = Robolectric.buildActivity(LettersActivity.class).setup().get();
        RecyclerView list = letters.findViewById(R.id.rv_letters);
        // The list's rows (its first page is asked for 100 ms after the folder opens), as the screen lays them out.
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.layout_front) != null;
        });
        list.getChildAt(0).findViewById(R.id.layout_front).performClick();
        Intent next = shadowOf(letters).getNextStartedActivity();
        LetterViewActivity view = Robolectric.buildActivity(LetterViewActivity.class, next).setup().get();
        TextView text = view.findViewById(R.id.letter_text);
        BankSession.await(() -> text.getText().length() > 0);

        assertEquals("С 1 января меняются тарифы на расчётно-кассовое обслуживание.", text.getText().toString());
        assertEquals("Изменение тарифов", String.valueOf(((Toolbar) view.findViewById(R.id.toolbar)).getTitle()));
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
