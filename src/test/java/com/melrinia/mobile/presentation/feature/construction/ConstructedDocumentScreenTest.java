package com.melrinia.mobile.presentation.feature.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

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

/**
 * A constructed document made from the list of the bank's types: its form shows the type's fields, filled, saved and
 * viewed; from its view it is edited, signed and sent to the bank, and then offers no more Edit or Sign. A transfer
 * application takes its banks from the books of SWIFT and Russian banks.
 */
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
    public void aNewDocumentIsFilledSavedEditedAndSent() {
        Activity list = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), ConstructorDocumentsListActivity.class));
        ScreenTaps.awaitTexts(list, "Справка об оборотах по счёту");
        assertFalse(ScreenTaps.texts(list).contains("No documents"));
        Activity form = ScreenTaps.open(list, "Справка об оборотах по счёту");
        List<EditText> fields = new ArrayList<>();
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            fields.clear();
            edits(form.getWindow().getDecorView(), fields);
            return fields.size() >= 3;
        });
        type(fields.get(0), "01.11.2026");
        // The period's end left empty: the save stops and the field says why, also once the form's load timer (1.5 s) has run.
        ScreenTaps.tap(form.getWindow().getDecorView(), "Save");
        long later = System.currentTimeMillis() + 2000;
        BankSession.await(() -> System.currentTimeMillis() > later);
        assertEquals("Fill in this field", String.valueOf(fields.get(1).getError()));
        type(fields.get(1), "30.11.2026");
        type(fields.get(2), "налоговую");
        type(fields.get(3), "Нужна к пятнице");
        ScreenTaps.tap(form.getWindow().getDecorView(), "Save");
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
        assertEquals("Нужна к пятнице", saved.clientComment);

        // The saved document's view offers Edit, Sign and Delete; Edit opens its form with the values.
        Menu menu = ((Toolbar) view.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.actionEdit).isVisible() && menu.findItem(R.id.actionSign).isVisible() && menu.findItem(R.id.actionDelete).isVisible());
        menu.performIdentifierAction(R.id.actionEdit, 0);
        Activity edit = started(view);
        ScreenTaps.awaitTexts(edit, "налоговую");
        fields.clear();
        edits(edit.getWindow().getDecorView(), fields);
        assertEquals("Нужна к пятнице", fields.get(3).getText().toString());
        type(fields.get(2), "банк-партнёр");
        // Send to the bank: the key is chosen with its password, the document signed and sent.
        ScreenTaps.tap(edit.getWindow().getDecorView(), "Send to the bank");
        Activity keys = started(edit);
        Intent keyPick = keys.getIntent();
        ScreenTaps.tap(keys.getWindow().getDecorView(), "Облачная подпись client");
        BankSession.await(() -> keys.findViewById(R.id.ef_password).isShown());
        ScreenTaps.type(keys.findViewById(R.id.ef_password), Bank.DEMO_KEY_PASSWORD);
        keys.findViewById(R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(edit).receiveResult(keyPick, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
        Activity sent = started(edit);
        assertEquals("The document is signed and sent to the bank", ShadowToast.getTextOfLatestToast());
        ScreenTaps.awaitTexts(sent, "банк-партнёр");
        Menu sentMenu = ((Toolbar) sent.findViewById(R.id.toolbar)).getMenu();
        assertFalse(sentMenu.findItem(R.id.actionEdit).isVisible() || sentMenu.findItem(R.id.actionSign).isVisible());
        assertEquals(Bank.ON_EXECUTE, saved.status);
        assertEquals("банк-партнёр", saved.content.get("ADDRESSEE"));
        assertEquals("Нужна к пятнице", saved.clientComment);
    }

    /**
     * Two documents saved from More's list are found again in the main tab's feed; one opens from there and is signed. Where
     * the bank asks its client to confirm what is signed, it still reaches the bank: its screens have no confirmation step.
     */
    @Test
    public void savedDocumentsAreFoundInTheFeedAndOneIsSignedFromThere() {
        bank.setting("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE", "always");
        Activity list = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Constructed documents");
        for (String addressee : new String[] {"налоговую", "банк-партнёр"}) {
            Activity form = ScreenTaps.open(list, "Справка об оборотах по счёту");
            List<EditText> fields = new ArrayList<>();
            BankSession.await(() -> {
                fields.clear();
                edits(form.getWindow().getDecorView(), fields);
                return fields.size() >= 3;
            });
            type(fields.get(0), "01.11.2026");
            type(fields.get(1), "30.11.2026");
            type(fields.get(2), addressee);
            ScreenTaps.tap(form.getWindow().getDecorView(), "Save");
            started(form);
        }
        Activity main = ScreenTaps.mainScreen("Main");
        BankSession.await(() -> ScreenTaps.texts(main).stream().filter("Справка об оборотах по счёту"::equals).count() == 2);
        Activity view = ScreenTaps.open(main, "Справка об оборотах по счёту");
        ScreenTaps.awaitTexts(view, "Начало периода", "01.11.2026", "Для предоставления в");
        Bank.Document signed = bank.organization().documents.stream().filter(d -> d.type.equals("turnover_certificate") && ScreenTaps.texts(view).contains(d.text("ADDRESSEE"))).findFirst().get();
        ((Toolbar) view.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.actionSign, 0);
        ScreenTaps.signWithCloudKey(view, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> "Signed".equals(ShadowToast.getTextOfLatestToast()));
        ScreenTaps.awaitTexts(ScreenTaps.mainScreen("Main"), "Sent to the bank");
        assertEquals(Bank.ON_EXECUTE, signed.status);
    }

    /**
     * The transfer application from More's list: each bank block's "Choose the bank" under its caption opens its book, where
     * a SWIFT bank and a Russian bank, each found by a search, fill their fields; the date left empty stops the save. Saved,
     * the bank holds the banks picked, and a finger brings the view's last row on the small screen into view. Its feed row
     * opens it, and it is signed and sent from there.
     */
    @Test
    public void aTransferApplicationTakesTheBanksPickedFromTheBooks() {
        Activity list = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Constructed documents");
        Activity form = ScreenTaps.open(list, "Заявление на перевод в иностранный банк");
        ScreenTaps.awaitTexts(form, "Дата перевода", "Банк получателя", "Банк-корреспондент в России");
        List<String> shown = ScreenTaps.texts(form);
        assertTrue(shown.toString(), shown.indexOf("Банк получателя") < shown.indexOf("Choose the bank")
                && shown.indexOf("Банк-корреспондент в России") < shown.lastIndexOf("Choose the bank"));
        pickBank(form, 0, "deut", "DEUTSCHE BANK AG", "SBERBANK");
        pickBank(form, 1, "альфа", "АО «Альфа-Банк»", "Мелриния Банк");
        ScreenTaps.awaitTexts(form, "DEUTSCHE BANK AG", "DEUTDEFF", "DE", "АО «Альфа-Банк»", "044525593", "30101810200000000593");
        List<EditText> fields = new ArrayList<>();
        edits(form.getWindow().getDecorView(), fields);
        ScreenTaps.tap(form.getWindow().getDecorView(), "Save");
        BankSession.await(() -> "Fill in this field".equals(String.valueOf(fields.get(0).getError())));
        type(fields.get(0), "20.12.2026");
        ScreenTaps.tap(form.getWindow().getDecorView(), "Save");
        Activity view = started(form);
        Bank.Document saved = bank.organization().documents.stream().filter(d -> d.type.equals("foreign_transfer_application")).findFirst().get();
        assertEquals("DEUTSCHE BANK AG DEUTDEFF DE АО «Альфа-Банк» 044525593 30101810200000000593", String.join(" ", saved.text("BENEF_BANK_NAME"),
                saved.text("BENEF_BANK_SWIFT"), saved.text("BENEF_BANK_COUNTRY"), saved.text("RU_BANK_NAME"), saved.text("RU_BANK_BIC"), saved.text("RU_BANK_CORR_ACCOUNT")));
        ScreenTaps.awaitTexts(view, "20.12.2026", "30101810200000000593");
        View window = view.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, 100, window.getHeight() - 4 - (window.getHeight() - 124) * i / 20f, 0));
        }
        View last = ScreenTaps.find(window, "30101810200000000593");
        int[] at = new int[2];
        last.getLocationOnScreen(at);
        assertTrue("the last row at y=" + at[1] + ", " + last.getHeight() + " px high", at[1] + last.getHeight() <= window.getHeight()
                && last.getHeight() == ScreenTaps.find(window, "20.12.2026").getHeight());
        // The main tab's feed row opens it, and its view's Sign sends it to the bank as the certificate's does.
        Activity fromFeed = ScreenTaps.open(ScreenTaps.mainScreen("Main"), "Заявление на перевод в иностранный банк");
        ScreenTaps.awaitTexts(fromFeed, "20.12.2026");
        Menu menu = ((Toolbar) fromFeed.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.actionEdit).isVisible() && menu.findItem(R.id.actionSign).isVisible() && menu.findItem(R.id.actionDelete).isVisible());
        menu.performIdentifierAction(R.id.actionSign, 0);
        ScreenTaps.signWithCloudKey(fromFeed, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> saved.status == Bank.ON_EXECUTE);
    }

    /** The form's bank block (the first or second) opens its book, whose search finds the bank (the other one gone), tapped there. */
    private static void pickBank(Activity form, int block, String search, String bank, String other) {
        ArrayList<View> choose = new ArrayList<>();
        form.getWindow().getDecorView().findViewsWithText(choose, "Choose the bank", View.FIND_VIEWS_WITH_TEXT);
        shadowOf(form).clearNextStartedActivities();
        choose.get(block).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity book = ScreenTaps.start(request);
        assertEquals("or SWIFT code", String.valueOf(ScreenTaps.search(book, search).getQueryHint()));
        BankSession.await(() -> ScreenTaps.texts(book).contains(bank) && !ScreenTaps.texts(book).contains(other));
        ScreenTaps.tap(book.getWindow().getDecorView(), bank);
        shadowOf(form).receiveResult(request, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
    }

    /** The screen that this one starts next, once it does. */
    private static Activity started(Activity screen) {
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        return ScreenTaps.start(shadowOf(screen).getNextStartedActivity());
    }

    private static void type(EditText field, String text) {
        assertTrue("no room to type in " + field, field.getHeight() > 0);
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
