package com.melrinia.mobile.presentation.feature.letters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/**
 * Letters to the bank from the letters tab: a new letter goes to the client's mailbox at the bank, and a letter
 * opens with its text.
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
    public void aNewLetterFromTheLettersTabReachesTheBank() {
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
        ((EditFieldView) create.findViewById(R.id.ef_letter_title)).setText("Справка об оборотах");
        ((EditFieldView) create.findViewById(R.id.ef_letter_text)).setText("Просим выдать справку за 2026 год");
        create.findViewById(R.id.button_save).performClick();
        BankSession.await(create::isFinishing);

        Bank.Document letter = bank.organization().documents.stream().filter(d -> "letter".equals(d.type)).reduce((a, b) -> b).get();
        assertEquals("Справка об оборотах", letter.text("SUBJ_LETTER"));
        assertTrue(receivers.getText().contains("Операционный отдел"));
    }

    @Test
    public void aLetterFromTheBankOpensFromTheInbox() {
        LettersActivity letters = Robolectric.buildActivity(LettersActivity.class).setup().get();
        RecyclerView list = letters.findViewById(R.id.rv_letters);
        // The list's rows (its first page is asked for 100 ms after the folder opens), laid out as a screen of 1080 x 1920.
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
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
