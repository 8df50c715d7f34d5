package com.melrinia.mobile.presentation.feature.corporate_cards.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

/** From the More tab's corporate cards: a card is renamed from its menu, then blocked through its block request (no operation). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CorpCardRenameAndBlockTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
        bank.savePin("1357");
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void aCardIsRenamedAndBlocked() {
        Activity cards = cardsWithTheCardTapped();
        // The card's screen covers the list: the list is paused and stopped until the user comes back.
        android.app.Instrumentation shell = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        shell.callActivityOnPause(cards);
        shell.callActivityOnStop(cards);
        Activity card = ScreenTaps.start(shadowOf(cards).getNextStartedActivity());
        long cardId = bank.organization().accounts.get(0).id;
        // The card shows once loaded (its loading dialog came before): the rename dialog is then the latest one.
        ScreenTaps.awaitTexts(card, "2200 70** **** 0001");

        menu(card, "Rename card");
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        Dialog rename = ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("Карта снабженца");
        ScreenTaps.tap(rename.getWindow().getDecorView(), "Rename");
        BankSession.await(() -> "Карта снабженца".equals(bank.organization().cardAliases.get(cardId)));
        ScreenTaps.awaitTexts(card, "Карта снабженца");
        assertFalse("the rename dialog closes once the name is sent", rename.isShowing());
        // Back on the list, the card's row shows the new name.
        shell.callActivityOnRestart(cards);
        shell.callActivityOnStart(cards);
        shell.callActivityOnResume(cards);
        BankSession.await(() -> lastShowing(cards.getWindow().getDecorView(), "Карта снабженца", null) != null);
        shell.callActivityOnPause(cards);
        shell.callActivityOnStop(cards);
        // A rename that the bank refuses (it finds no such card) shows its error on the card screen; the name stays.
        menu(card, "Rename card");
        BankSession.await(() -> ShadowDialog.getLatestDialog() != rename && editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        Dialog refused = ShadowDialog.getLatestDialog();
        editText(refused.getWindow().getDecorView()).setText("Карта бухгалтера");
        bank.organization().accounts.get(0).type = "INVESTMENT";
        ScreenTaps.tap(refused.getWindow().getDecorView(), "Rename");
        BankSession.await(() -> ShadowDialog.getLatestDialog() != refused
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Карта не найдена") != null);
        bank.organization().accounts.get(0).type = "SETTLEMENT";
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals("Карта снабженца", bank.organization().cardAliases.get(cardId));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the list keeps the name", lastShowing(cards.getWindow().getDecorView(), "Карта снабженца", null) != null);

        menu(card, "Block card");
        BankSession.await(() -> shadowOf(card).peekNextStartedActivity() != null);
        Activity wizard = ScreenTaps.start(shadowOf(card).getNextStartedActivity());
        // The form names the card's holder; with no reason picked, Block asks for one.
        ScreenTaps.awaitTexts(wizard, "Block the card", "12/29", "Иванов Иван Иванович");
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Block the card");
        ScreenTaps.awaitTexts(wizard, "Fill in this field");
        View reason = wizard.findViewById(R.id.ef_type).findViewById(R.id.value_edit_text);
        BankSession.await(() -> {
            reason.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            android.widget.ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
            return popup != null && popup.getListView() != null && popup.getListView().getAdapter() != null
                    && popup.getListView().getAdapter().getCount() > 0;
        });
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        ScreenTaps.awaitTexts(wizard, "The card is lost");
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Block the card");
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_KEY_RESULT_SELECT_PARAM", new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key")));
        // The signed request is carried out: the card lists among the closed ones.
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> "corp_card_block".equals(d.type)
                && String.valueOf(cardId).equals(d.text("CARD_ID")) && d.status == Bank.EXECUTED));
        assertEquals("1 The card is lost", bank.organization().documents.stream().filter(d -> "corp_card_block".equals(d.type)).findFirst()
                .map(d -> d.text("REASON_CODE") + " " + d.text("REASON")).orElseThrow());
        // A block moves no money: no operation of it in any account's transactions.
        assertTrue(bank.organization().accounts.stream().flatMap(a -> a.operations.stream())
                .noneMatch(o -> o.document() != null && "corp_card_block".equals(o.document().type)));
    }

    @Test
    public void aSingleReasonIsTakenWithoutAPick() {
        bank.server.refRows("corp_card_block_reason_ref").remove(1);
        Activity cards = cardsWithTheCardTapped();
        Activity card = ScreenTaps.start(shadowOf(cards).getNextStartedActivity());
        ScreenTaps.awaitTexts(card, "2200 70** **** 0001");
        menu(card, "Block card");
        BankSession.await(() -> shadowOf(card).peekNextStartedActivity() != null);
        Activity wizard = ScreenTaps.start(shadowOf(card).getNextStartedActivity());
        // The only reason stands in the field at once, and Block takes it.
        ScreenTaps.awaitTexts(wizard, "Block the card", "The card is lost");
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Block the card");
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        shadowOf(wizard).receiveResult(shadowOf(wizard).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("EXTRA_KEY_RESULT_SELECT_PARAM", new SignKeyParam("1", Bank.DEMO_KEY_PASSWORD, SignKeyType.CLOUD, null, "key")));
        BankSession.await(() -> bank.organization().documents.stream().anyMatch(d -> "corp_card_block".equals(d.type)));
        assertEquals("1 The card is lost", bank.organization().documents.stream().filter(d -> "corp_card_block".equals(d.type)).findFirst()
                .map(d -> d.text("REASON_CODE") + " " + d.text("REASON")).orElseThrow());
    }

    private static void menu(Activity screen, String title) {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        BankSession.await(() -> item(menu, title) != null);
        menu.performIdentifierAction(item(menu, title).getItemId(), 0);
    }

    private static android.view.MenuItem item(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle()) && menu.getItem(i).isVisible()) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    private static View lastShowing(View view, String text, View last) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString()) && view.isShown()) {
            last = view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            last = lastShowing(((ViewGroup) view).getChildAt(i), text, last);
        }
        return last;
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The corporate cards of More, the card's row tapped (below the list's header, which shows the same number). */
    private Activity cardsWithTheCardTapped() {
        bank.switchOn("LICENSE.SERVICE.COMPANY.CORPORATE_CARD");
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ScreenTaps.tap(main.getWindow().getDecorView(), "More");
        Activity cards = ScreenTaps.open(main, "Corporate cards");
        ScreenTaps.awaitTexts(cards, "Active (1)", "2200 70** **** 0001");
        View row = lastShowing(cards.getWindow().getDecorView(), "2200 70** **** 0001", null);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        BankSession.await(() -> shadowOf(cards).peekNextStartedActivity() != null);
        return cards;
    }
}
