package com.melrinia.mobile.presentation.feature.letters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;
import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.list.LettersActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankstub.Bank;

import io.reactivex.plugins.RxJavaPlugins;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * Letters to the bank from the letters tab: a new letter with a file is signed and sent (an empty subject is asked
 * for), and the bank's letter shows as a row of the inbox and opens with its text, its account and its file; a letter saved is found in Drafts,
 * edited and deleted; a letter of the inbox is deleted once confirmed; the inbox's unread count falls as its letters are read, and a pull
 * down on the list takes in a letter sent meanwhile.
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
        assertEquals("New letter", create.getSupportActionBar().getTitle());
        EditFieldView receivers = create.findViewById(R.id.ef_letter_receivers);
        // The screen writes the chosen recipient 100 ms after the list comes.
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !receivers.getText().isEmpty();
        });
        // The attachments' add row opens the file picker; the file chosen shows in the list.
        File file = new File(create.getExternalCacheDir(), "act.txt");  // shared storage, as a picker hands it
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
        ScreenTaps.tap(create.getWindow().getDecorView(), "Sign and send");
        ScreenTaps.awaitTexts(create, create.getString(R.string.error_required_field));
        ScreenTaps.type(create.findViewById(R.id.ef_letter_title), "Справка об оборотах");

        // Sign and send: the key is chosen with its password.
        shadowOf(create).clearNextStartedActivities();
        ScreenTaps.tap(create.getWindow().getDecorView(), "Sign and send");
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
        BankSession.await(() -> "Letter signed and sent".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        Bank.Document letter = bank.organization().documents.stream().filter(d -> "letter".equals(d.type)).reduce((a, b) -> b).get();
        assertEquals("Справка об оборотах", letter.text("SUBJ_LETTER"));
        assertEquals(Bank.EXECUTED, letter.status);
        assertEquals("act.txt", letter.attachments.get(0).name);
        assertTrue(receivers.getText().contains("Операционный отдел"));
    }

    /** The recipient's list (its icon on the field) shows the bank with its mailboxes, the letter's own marked; a tap on another addresses the letter to it. */
    @Test
    public void twoLettersGoToTheMailboxesPickedFromTheList() {
        bank.savePin("1357");
        bank.server.refRows("mailboxes").add(new java.util.LinkedHashMap<>(java.util.Map.of("id", "3", "name", "Отдел валютного контроля",
                "department_id", "1", "branch_id", "1", "status", "0")));
        bank.server.refRows("mailboxes").add(new java.util.LinkedHashMap<>(java.util.Map.of("id", "4", "name", "Отдел по работе с клиентами",
                "department_id", "1", "branch_id", "1", "status", "0")));
        LettersActivity letters = Robolectric.buildActivity(LettersActivity.class).setup().get();
        for (String[] mailbox : new String[][] {{"3", "Отдел валютного контроля"}, {"4", "Отдел по работе с клиентами"}}) {
            shadowOf(letters).clearNextStartedActivities();
            ScreenTaps.tap(letters.getWindow().getDecorView(), letters.getString(R.string.letters_new_letter));
            Activity create = ScreenTaps.start(shadowOf(letters).getNextStartedActivity());
            EditFieldView receivers = create.findViewById(R.id.ef_letter_receivers);
            ScreenTaps.awaitTexts(create, "Мелриния Банк, Головной офис, Операционный отдел");
            java.util.ArrayList<View> icon = new java.util.ArrayList<>();
            receivers.findViewsWithText(icon, "Choose from the list", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            icon.get(0).performClick();
            Intent request = shadowOf(create).getNextStartedActivity();
            Activity book = ScreenTaps.start(request);
            ScreenTaps.awaitTexts(book, "Banks", "Мелриния Банк", "Операционный отдел", "Отдел валютного контроля", "Отдел по работе с клиентами");
            // The letter's mailbox is marked, the others not.
            int marked = book.getColor(app.resources.Defaults.colorSelected);
            assertEquals(marked, ((TextView) ScreenTaps.find(book.getWindow().getDecorView(), "Операционный отдел")).getCurrentTextColor());
            assertTrue(marked != ((TextView) ScreenTaps.find(book.getWindow().getDecorView(), mailbox[1])).getCurrentTextColor());
            // A search that finds no bank says so; the search field's hint is the book's.
            assertEquals("or bank name", String.valueOf(ScreenTaps.search(book, "Сбербанк").getQueryHint()));
            ScreenTaps.awaitTexts(book, "No banks found");
            ScreenTaps.search(book, "");
            ScreenTaps.tap(book.getWindow().getDecorView(), mailbox[1]);
            shadowOf(create).receiveResult(request, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
            assertEquals("Мелриния Банк, Головной офис, " + mailbox[1], receivers.getText());
            ScreenTaps.type(create.findViewById(R.id.ef_letter_title), mailbox[1]);
            ScreenTaps.type(create.findViewById(R.id.ef_letter_text), "Просим проверить документы");
            ScreenTaps.tap(create.getWindow().getDecorView(), "Save");
            BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> mailbox[1].equals(d.text("SUBJ_LETTER"))
                    && mailbox[0].equals(d.text("MAILBOX_ID"))));
        }
    }

    @Test
    public void aLetterFromTheBankOpensFromTheInbox() {
        Bank.Document fromBank = bank.organization().documents.stream().filter(d -> d.incoming).findFirst().get();
        // The bank's letter is about an account, which the bank's setting shows.
        fromBank.content.put("CLN_ACCOUNT", "40702810900000000001");
        bank.setting("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE", "true");
        bank.server.bank().attach(fromBank, "tariffs.txt", "text/plain", "тарифы".getBytes(StandardCharsets.UTF_8));
        // The network's thread is slow to listen to the list's pages, as on a loaded phone.
        RxJavaPlugins.setOnObservableAssembly(source -> {
            if (Thread.currentThread().getName().startsWith("RxCachedThreadScheduler")
                    && Arrays.stream(Thread.currentThread().getStackTrace()).anyMatch(f -> f.getClassName().contains("LettersListPresenter"))) {
                Thread.sleep(300);
            }
            return source;
        });
        LettersActivity letters;
        RecyclerView list;
        try {
            letters = Robolectric.buildActivity(LettersActivity.class).setup().get();
            list = letters.findViewById(R.id.rv_letters);
            // The list's rows (its first page is asked for 100 ms after the folder opens), as the screen lays them out.
            BankSession.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.layout_front) != null;
            });
        } finally {
            RxJavaPlugins.setOnObservableAssembly(null);
        }
        list.getChildAt(0).findViewById(R.id.layout_front).performClick();
        Intent next = shadowOf(letters).getNextStartedActivity();
        LetterViewActivity view = Robolectric.buildActivity(LetterViewActivity.class, next).setup().get();
        TextView text = view.findViewById(R.id.letter_text);
        BankSession.await(() -> text.getText().length() > 0);

        assertEquals("С 1 января меняются тарифы на расчётно-кассовое обслуживание.", text.getText().toString());
        assertTrue(text.isShown() && text.getHeight() > 0);  // the letter's words take their room on the screen
        assertEquals("Изменение тарифов", String.valueOf(((Toolbar) view.findViewById(R.id.toolbar)).getTitle()));
        // The account's number under its caption.
        ScreenTaps.awaitTexts(view, "Account", "40702810900000000001");
        assertEquals("40702810900000000001", ScreenTaps.texts(view).get(ScreenTaps.texts(view).indexOf("Account") + 1));

        // Its file: a tap on the name offers to open it; opened, it is kept and can be opened in another app.
        ScreenTaps.awaitTexts(view, "Attached files", "tariffs.txt");  // under its block's title
        ScreenTaps.tap(view.getWindow().getDecorView(), "tariffs.txt");
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Open");
        ScreenTaps.awaitTexts(view, "Downloaded");
        ScreenTaps.tap(view.getWindow().getDecorView(), "tariffs.txt");
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Open in");
        assertTrue(shadowOf(view).getNextStartedActivity() != null);
    }

    @Test
    public void aSavedLetterIsFoundInDraftsEditedAndDeleted() {
        bank.savePin("1357");
        LettersActivity letters = Robolectric.buildActivity(LettersActivity.class).setup().get();
        ScreenTaps.tap(letters.getWindow().getDecorView(), letters.getString(R.string.letters_new_letter));
        Activity create = ScreenTaps.start(shadowOf(letters).getNextStartedActivity());
        // The fields say what they hold.
        assertEquals("Subject Text", hint(create, R.id.ef_letter_title) + " " + hint(create, R.id.ef_letter_text));
        // The bank offers no account choice: neither "About an account" nor an account field shows.
        assertTrue(!create.findViewById(R.id.cb_use_account).isShown() && !create.findViewById(R.id.ef_letter_accounts).isShown());
        EditFieldView receivers = create.findViewById(R.id.ef_letter_receivers);
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !receivers.getText().isEmpty();
        });
        ScreenTaps.type(create.findViewById(R.id.ef_letter_title), "Справка");
        ScreenTaps.type(create.findViewById(R.id.ef_letter_text), "Просим выдать справку");
        ScreenTaps.tap(create.getWindow().getDecorView(), "Save");
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return outgoing() != null;
        });
        Bank.Document draft = outgoing();

        // Drafts lists it (not Outbox); its row opens it for editing.
        View tab = ScreenTaps.find(letters.getWindow().getDecorView(), "Drafts");
        while (!(tab instanceof TabLayout.TabView)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(letters.getWindow().getDecorView(), "Справка") != null;
        });
        shadowOf(letters).clearNextStartedActivities();
        ScreenTaps.tap(letters.getWindow().getDecorView(), "Справка");
        Activity edit = ScreenTaps.start(shadowOf(letters).getNextStartedActivity());
        ScreenTaps.awaitTexts(edit, "Справка");
        ScreenTaps.type(edit.findViewById(R.id.ef_letter_title), "Справка об оборотах");
        ScreenTaps.tap(edit.getWindow().getDecorView(), "Save");
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "Справка об оборотах".equals(draft.text("SUBJ_LETTER"));
        });

        // Its row's delete asks first, in the dialog's own words.
        View row = ScreenTaps.find(letters.getWindow().getDecorView(), "Справка");
        while (row.findViewById(R.id.button_menu_delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.button_menu_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ScreenTaps.find(dialog.getWindow().getDecorView(), "Delete the letter?") != null);
        ScreenTaps.tap(dialog.getWindow().getDecorView(), "Delete");
        BankSession.await(() -> outgoing() == null);
    }

    /** Two letters of the bank's in the inbox (from More): one's row swiped, Delete asks first (Cancel keeps it); confirmed, the bank
     *  deletes it and it leaves the list. */
    @Test
    public void aSwipedInboxLetterIsDeletedOnceConfirmed() {
        Bank.Document act = bank.server.bank().sendLetter(bank.organization(), "Акт сверки за ноябрь", "Просим подписать акт сверки.");
        bank.server.bank().sendLetter(bank.organization(), "Новые реквизиты", "С 1 января у банка новые реквизиты.");
        Activity letters = ScreenTaps.open(ScreenTaps.mainScreen("More"), "Letters");
        ScreenTaps.awaitTexts(letters, "Inbox (3)", "Акт сверки за ноябрь", "Новые реквизиты");
        for (String answer : List.of("Cancel", "Delete")) {
            assertTrue(bank.organization().documents.contains(act));
            View row = ScreenTaps.find(letters.getWindow().getDecorView(), "Акт сверки за ноябрь");
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            int[] at = new int[2];
            row.getLocationInWindow(at);
            ScreenTaps.drag(letters.getWindow().getDecorView(), row.getWidth() - 20, at[1] + 20, 40, at[1] + 20);
            assertTrue(row.findViewById(R.id.button_menu_delete).isShown());
            row.findViewById(R.id.button_menu_delete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer);
        }
        BankSession.await(() -> !bank.organization().documents.contains(act));
        // The list is asked for again: the other letter stays.
        BankSession.await(() -> ScreenTaps.find(letters.getWindow().getDecorView(), "Акт сверки за ноябрь") == null
                && ScreenTaps.find(letters.getWindow().getDecorView(), "Новые реквизиты") != null);
        ScreenTaps.awaitTexts(letters, "Inbox (2)");
    }

    @Test
    public void theUnreadCountFallsAsLettersAreRead() throws Exception {
        Bank.Document first = bank.server.bank().sendLetter(bank.organization(), "Выписка готова", "Выписка за ноябрь готова.");
        Bank.Document second = bank.server.bank().sendLetter(bank.organization(), "Новый тариф", "Тариф «Бизнес» с 1 февраля.");
        LettersActivity letters = Robolectric.buildActivity(LettersActivity.class).setup().get();
        ScreenTaps.awaitTexts(letters, "Inbox (3)");
        RecyclerView list = letters.findViewById(R.id.rv_letters);
        // The list's refresh (a pull down).
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(letters.findViewById(R.id.refresh_layout));
        // The list's first page is asked for 100 ms after the folder opens; a list that stays empty is pulled down again.
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getChildCount() > 0;
        }, pull::onRefresh);
        // The top rows show their subjects and texts whole.
        ScreenTaps.awaitTexts(letters, "Новый тариф", "Тариф «Бизнес» с 1 февраля.", "Выписка готова", "Выписка за ноябрь готова.");
        for (String shown : List.of("Новый тариф", "Тариф «Бизнес» с 1 февраля.", "Выписка готова", "Выписка за ноябрь готова.")) {
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue(shown, ScreenTaps.find(list, shown).getGlobalVisibleRect(seen) && seen.height() == ScreenTaps.find(list, shown).getHeight());
        }
        for (Bank.Document letter : List.of(second, first)) {
            Activity view = ScreenTaps.open(letters, letter.text("SUBJ_LETTER"));
            BankSession.await(() -> letter.read);
            // A letter about no account shows no account lines.
            assertTrue(!view.findViewById(R.id.letter_account).isShown() && !view.findViewById(R.id.letter_account_title).isShown());
            // The letter's menu offers its actions.
            BankSession.await(((Toolbar) view.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menuDelete)::isVisible);
            view.finish();
        }
        // A pull down on the list, back at its top, takes in the count and a letter sent meanwhile; its spinner stops.
        int rows = list.getAdapter().getItemCount();
        bank.server.bank().sendLetter(bank.organization(), "Акт сверки", "Акт сверки за год.");
        list.scrollToPosition(0);
        ScreenTaps.pullDown(list);
        ScreenTaps.awaitTexts(letters, "Inbox (2)");
        BankSession.await(() -> list.getAdapter().getItemCount() == rows + 1);
        assertTrue(!((SwipeRefreshLayout) letters.findViewById(R.id.refresh_layout)).isRefreshing());
    }

    private Bank.Document outgoing() {
        return bank.organization().documents.stream().filter(d -> "letter".equals(d.type) && !d.incoming && d.status == Bank.DRAFT)
                .findFirst().orElse(null);
    }

    private static String hint(Activity screen, int field) {
        return String.valueOf(((TextView) screen.findViewById(field).findViewById(R.id.value_edit_text)).getHint());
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
