package com.melrinia.mobile.presentation.feature.construction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentsListActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A constructed document made from the list of the bank's types: its form shows the type's fields, filled, saved and viewed. */
@RunWith(RobolectricTestRunner.class)
public class ConstructedDocumentScreenTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("1357");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void aNewDocumentIsFilledAndSaved() {
        Activity list = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), ConstructorDocumentsListActivity.class));
        Activity form = ScreenTaps.open(list, "Справка об оборотах по счёту");
        List<EditText> fields = new ArrayList<>();
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            fields.clear();
            edits(form.getWindow().getDecorView(), fields);
            return fields.size() >= 3;
        });
        type(fields.get(0), "01.11.2026");
        type(fields.get(1), "30.11.2026");
        type(fields.get(2), "налоговую");
        form.findViewById(R.id.btn_save_document).performClick();
        // Saved: the form says so and opens the document's view, which shows the values typed.
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(form).peekNextStartedActivity() != null;
        });
        assertEquals("Document saved", ShadowToast.getTextOfLatestToast());
        Activity view = ScreenTaps.start(shadowOf(form).getNextStartedActivity());
        ScreenTaps.awaitTexts(view, "Начало периода", "01.11.2026", "Конец периода", "30.11.2026", "налоговую");

        Bank.Document saved = bank.organization().documents.stream().filter(d -> d.type.equals("turnover_certificate")).findFirst().get();
        assertEquals("01.11.2026 30.11.2026", saved.content.get("PERIOD_FROM") + " " + saved.content.get("PERIOD_TO"));
    }

    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    private static void edits(View view, List<EditText> found) {
        if (view instanceof EditText && view.isShown()) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            edits(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
