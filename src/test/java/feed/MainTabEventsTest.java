package feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.OperationDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import bankstub.Bank;
import di.BankSession;
import di.ScreenTaps;
import di.RxSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main tab's events feed against the bank stand-in: a payment the client has saved (a document, not yet an
 * operation of the account) is listed with the account's operations, newest first; letters and self-transfers have
 * their rows; a tapped operation opens its details; a swiped document's row prints or (asking first) deletes it, an operation's
 * row repeats it as a new payment.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabEventsTest {

    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void listsASavedPaymentWithTheOperations() {
        String account = bank.organization().accounts.get(0).number;
        bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT", account,
                "RCPT_NAME", "ООО «Вектор»", "AMOUNT", "1000.00", "DETAILS", "Оплата по счёту 7")), false, null);
        View root = Robolectric.buildActivity(NavigationActivity.class).setup().get().getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("Оплата по счёту 7"));
        assertTrue(texts(root).toString(), !texts(root).contains("Could not load events"));
        // the document's row shows its own texts (no blank ones, no operation row's, no Restore); its day's header its date,
        // and a total that the day has not takes no room
        Date today = new Date();
        assertEquals(List.of(day(today), month(today), "ООО «Вектор»", "Оплата по счёту 7", "- 1 000,00 ₽", "New"),
                texts(row(root, "Оплата по счёту 7")).stream().map(text -> text.replace('\u00a0', ' ')).toList());
        View header = row(root, new SimpleDateFormat("d MMMM yyyy").format(today));
        for (int value : new int[] {R.id.tv_first_value, R.id.tv_second_value}) {
            assertTrue(((TextView) header.findViewById(value)).length() > 0 || header.findViewById(value).getWidth() == 0);
        }
        // an account operation's row shows its own texts, not the document row's
        List<Bank.Operation> operations = bank.organization().accounts.get(0).operations;
        Bank.Operation operation = operations.get(operations.size() - 1);
        List<String> shown = texts(row(root, operation.description()));
        assertEquals(List.of(day(operation.date()), month(operation.date()), operation.counterparty(), operation.description()), shown.subList(0, 4));
        assertTrue(shown.toString(), shown.size() == 5 && shown.get(4).replaceAll("\\D", "").equals(operation.amount().movePointRight(2).toPlainString()));
    }

    /** A document's row swiped to the left uncovers its print button (its icon and word), which shares the document's PDF. */
    @Test
    public void aSwipedPaymentRowPrintsTheDocument() throws Exception {
        Bank.Document saved = bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT",
                bank.organization().accounts.get(0).number, "RCPT_NAME", "ООО «Вектор»", "AMOUNT", "300.00", "DETAILS", "Аванс")), false, null);
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");  // a device's share sheet
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter share = new IntentFilter(Intent.ACTION_CHOOSER);
        share.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chooser, share);
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("Аванс"));
        View row = swipe(row(root, "Аванс"));
        android.widget.ImageButton print = row.findViewById(R.id.button_menu_print);
        assertEquals(-row.findViewById(R.id.layout_menu).getWidth(), row.findViewById(R.id.layout_front).getLeft());
        assertTrue(print.isShown() && print.getDrawable() != null && "Print".contentEquals(print.getContentDescription()));
        print.performClick();
        // As a user does when the share sheet does not come after a tap: the row swiped and Print tapped again.
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null,
                () -> swipe(row(root, "Аванс")).findViewById(R.id.button_menu_print).performClick());
        Intent sent = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("payment_" + saved.id + ".pdf", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }

    /** A saved payment's row swiped, Delete asks first (Cancel keeps it), Confirm deletes that document only. */
    @Test
    public void aSwipedPaymentRowDeletesTheDocumentOnceConfirmed() {
        Bank.Document saved = bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT",
                bank.organization().accounts.get(0).number, "RCPT_NAME", "ООО «Вектор»", "AMOUNT", "300.00", "DETAILS", "Аванс")), false, null);
        bank.server.bank().save(bank.organization(), "payment", null, new HashMap<>(Map.of("ACCOUNT",
                bank.organization().accounts.get(0).number, "RCPT_NAME", "ООО «Вектор»", "AMOUNT", "700.00", "DETAILS", "Оплата по счёту 9")), false, null);
        View root = Robolectric.buildActivity(NavigationActivity.class).setup().get().getWindow().getDecorView();
        BankSession.await(() -> texts(root).containsAll(List.of("Аванс", "Оплата по счёту 9")));
        for (String answer : List.of("Cancel", "Confirm")) {
            swipe(row(root, "Аванс")).findViewById(R.id.button_menu_delete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals(List.of("Delete the document?", "Cancel", "Confirm"), texts(dialog));
            ScreenTaps.tap(dialog, answer);
        }
        BankSession.await(() -> !texts(root).contains("Аванс") && texts(root).contains("Оплата по счёту 9"));
        assertTrue(!bank.organization().documents.contains(saved));
    }

    /**
     * A finger on a closed operation's row, at its bottom over the Repeat that the row's face hides, opens the operation: the face
     * covers the whole row (on this dense screen the row's texts measure shorter than its buttons, as two-line rows' do on a
     * device). The row swiped, Repeat opens a new payment's form filled from the operation.
     */
    @Test
    @Config(qualifiers = "h2000dp-xxhdpi")
    public void anOperationRowsRepeatOpensAPaymentFilledFromIt() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> texts(root).contains("Комиссия за ведение счёта"));
        View row = row(root, "Комиссия за ведение счёта"), repeat = row.findViewById(R.id.button_menu_reply);
        int[] at = new int[2], button = new int[2];
        row.getLocationInWindow(at);
        repeat.getLocationInWindow(button);
        ScreenTaps.drag(root, button[0] + repeat.getWidth() / 2, at[1] + row.getHeight() - 2, button[0] + repeat.getWidth() / 2, at[1] + row.getHeight() - 2);
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(OperationDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        swipe(row).findViewById(R.id.button_menu_reply).performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        android.app.Activity form = ScreenTaps.start(shadowOf(screen).getNextStartedActivity());
        ScreenTaps.awaitTexts(form, "Мелриния Банк", bank.organization().accounts.get(0).number, "1200.00", "Комиссия за ведение счёта", "Sign");
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void listsALetterAndASelfTransferAndOpensATappedOperation() {
        Bank.Account account = bank.organization().accounts.get(0);
        bank.server.bank().save(bank.organization(), "letter", null, new HashMap<>(Map.of("ACCOUNT", account.number,
                "DETAILS", "Письмо о сверке")), false, null);
        bank.server.bank().save(bank.organization(), "self_transfer", null, new HashMap<>(Map.of("ACCOUNT", account.number,
                "AMOUNT", "5000.00", "DETAILS", "Перевод между своими счетами")), false, null);
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> texts(root).containsAll(List.of("Письмо о сверке", "Перевод между своими счетами")));
        Bank.Operation operation = account.operations.get(account.operations.size() - 1);
        View row = find(root, operation.description());
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.layout_front).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(OperationDetailActivity.class.getName(), opened.getComponent().getClassName());
        View details = Robolectric.buildActivity(OperationDetailActivity.class, opened).setup().get().getWindow().getDecorView();
        BankSession.await(() -> texts(details).contains(operation.description())
                && texts(details).stream().anyMatch(text -> text.startsWith("-") && text.replaceAll("\\D", "").equals("120000"))
                && texts(details).containsAll(List.of("Purpose of payment", operation.description(), "Payer", bank.organization().name,
                        "Recipient", operation.counterparty())));
    }

    @Test
    public void theFilterButtonShowsItsIconAndOpensTheFilter() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> screen.findViewById(R.id.button_filter) != null && screen.findViewById(R.id.button_filter).isShown());
        android.widget.ImageView button = screen.findViewById(R.id.button_filter);
        assertTrue(button.getDrawable() != null && "Filter".contentEquals(button.getContentDescription()));
        button.performClick();
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    /** The row swiped to the left, as a finger does, so that it uncovers its menu. */
    private static View swipe(View row) {
        long t = SystemClock.uptimeMillis();
        row.findViewById(R.id.swipe_layout).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        for (int x = 290; x >= 100; x -= 10) {
            row.findViewById(R.id.swipe_layout).dispatchTouchEvent(MotionEvent.obtain(t, t + 300 - x, MotionEvent.ACTION_MOVE, x, 10, 0));
        }
        row.findViewById(R.id.swipe_layout).dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 10, 0));
        return row;
    }

    /** The feed's row (a child of its list) that shows this text. */
    private static View row(View root, String text) {
        View row = find(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static String day(Date date) {
        return new SimpleDateFormat("d").format(date);
    }

    private static String month(Date date) {
        return new SimpleDateFormat("LLLL").format(date).toLowerCase(Locale.ROOT);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
