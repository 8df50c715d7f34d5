package com.melrinia.mobile.presentation.feature.letters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import di.BankSession;
import di.RxSchedulers;

/** A letter goes to the bank only with its text and its subject: the first of them missing is marked, nothing is saved. */
@RunWith(RobolectricTestRunner.class)
public class LetterCreateRulesTest {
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
    public void aLetterWithoutTextOrSubjectIsNotSaved() {
        int letters = bank.organization().documents.size();
        LetterCreateActivity create = Robolectric.buildActivity(LetterCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LetterCreateActivity.class)).setup().get();
        EditFieldView receivers = create.findViewById(R.id.ef_letter_receivers);
        EditFieldView title = create.findViewById(R.id.ef_letter_title);
        EditFieldView text = create.findViewById(R.id.ef_letter_text);
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !receivers.getText().isEmpty();
        });

        title.setText("Справка");
        create.findViewById(R.id.button_save).performClick();
        assertEquals(create.getString(R.string.error_required_field), String.valueOf(text.getError()));
        assertEquals("", String.valueOf(title.getError()));

        text.setText("Просим выдать справку");
        title.setText("");
        create.findViewById(R.id.button_save).performClick();
        assertEquals(create.getString(R.string.error_required_field), String.valueOf(title.getError()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(create.isFinishing());
        assertEquals(letters, bank.organization().documents.size());
    }
}
