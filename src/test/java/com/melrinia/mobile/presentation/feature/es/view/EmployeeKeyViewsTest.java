package com.melrinia.mobile.presentation.feature.es.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import app.ui.inputaction.DropdownAction;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import kotlin.jvm.internal.Reflection;

/**
 * From an employee's card (its keys under their title), a tap opens the key's view and the key order's view, each with its values
 * (the order's files under theirs; a title folds its block); a key ordered there through its steps opens its order. On
 * Robolectric's 320x470dp phone each of these screens scrolls to its last field.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeeKeyViewsTest {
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

    /** The employee's card from the More tab's settings, on its Access page (the keys). */
    private static Activity card(Bank.Employee employee) {
        Activity card = ScreenTaps.open(ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("More"), "Settings"), "Employees"), employee.name());
        BankSession.await(() -> ScreenTaps.find(card.getWindow().getDecorView(), "Access") != null);  // the card's tabs come with its load
        View tab = ScreenTaps.find(card.getWindow().getDecorView(), "Access");
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        return card;
    }

    @Test
    public void theKeysViewShowsItsCertificate() {
        Activity key = ScreenTaps.open(card(bank.organization().employees.get(0)), "Облачная подпись client");
        ScreenTaps.awaitTexts(key, "Иванов Иван Иванович", "Мелриния Банк", "CES-1", "Issued by", "Owner", "Serial number", "Valid from", "Valid till");
        assertTrue(ScreenTaps.texts(key).toString(), ScreenTaps.texts(key).stream().anyMatch(text -> text.startsWith("Active until ")));
    }

    /** The director's card, from the More tab's settings, lists both of his keys under their title on a 360x640dp phone too. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theCardListsEachKey() {
        Bank stand = bank.server.bank();
        Bank.CloudKey second = stand.issueCloudKey(stand.user("client"), "");
        stand.confirmCloudKey(stand.user("client"), second.id, "Ключ кассира", "Secret2026");
        Activity card = card(bank.organization().employees.get(0));
        ScreenTaps.awaitTexts(card, "Signature keys", "Облачная подпись client", "Ключ кассира");
        ScreenTaps.tap(card.getWindow().getDecorView(), "Signature keys");  // the block's title folds its keys and unfolds them
        assertFalse(ScreenTaps.texts(card).contains("Ключ кассира"));
        ScreenTaps.tap(card.getWindow().getDecorView(), "Signature keys");
        ScreenTaps.awaitTexts(card, "Signature keys", "Облачная подпись client", "Ключ кассира");
    }

    @Test
    public void theKeyOrdersViewShowsItsValues() {
        Bank.Employee director = bank.organization().employees.get(0);
        Bank.Document saved = keyOrder(director, "77", "Ключ бухгалтерии");
        bank.server.bank().attach(saved, "Паспорт.pdf", "application/pdf", new byte[] {1, 2, 3});
        Activity order = ScreenTaps.open(card(director), "Ключ бухгалтерии");
        ScreenTaps.awaitTexts(order, director.name(), "Мелриния Банк", "Attached files", "Паспорт.pdf");
        ScreenTaps.tap(order.getWindow().getDecorView(), "Attached files");  // the block's title folds its files and unfolds them
        assertFalse(ScreenTaps.texts(order).contains("Паспорт.pdf"));
        ScreenTaps.tap(order.getWindow().getDecorView(), "Attached files");
        ScreenTaps.awaitTexts(order, "Паспорт.pdf");
        ScreenTaps.drag(order.getWindow().getDecorView(), 450, 50);  // twice: the file's row makes the screen longer
        ScreenTaps.drag(order.getWindow().getDecorView(), 450, 50);
        ScreenTaps.awaitTexts(order, director.position(), "77", "New", "Посетите отделение банка с паспортом");
        assertTrue(inWindow(ScreenTaps.find(order.getWindow().getDecorView(), "Посетите отделение банка с паспортом")));
    }

    @Test
    public void aKeyOrderedThroughItsStepsOpensItsOrder() {
        Bank.Employee director = bank.organization().employees.get(0);
        FragmentActivity steps = (FragmentActivity) ScreenTaps.open(card(director), "Create a signature key");
        // The owner's passport as the bank keeps it; the branch is picked from the dropdown.
        ScreenTaps.awaitTexts(steps, "Owner's document", "4510", "123456");
        View owner = page(steps, welrera.CreateEsOwnerDetailsStepFragment.class);
        BankSession.await(() -> ((com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView) owner.findViewById(R.id.ef_branch))
                .findAction(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.ui.inputaction.DropdownAction.class)) != null);
        ScreenTaps.drag(steps.getWindow().getDecorView(), 400, 100);
        assertTrue(inWindow(owner.findViewById(R.id.btn_next)));
        owner.findViewById(R.id.ef_branch).findViewById(R.id.value_edit_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        owner.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(steps, "Terms");
        View terms = page(steps, welrera.CreateEsAgreementStepFragment.class);
        // Next with the terms not accepted: the step says so and stays.
        terms.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(steps, "Terms", "Accept the terms to go on");
        terms.findViewById(R.id.cb_agreement).performClick();
        terms.findViewById(R.id.btn_next).performClick();
        ScreenTaps.awaitTexts(steps, "Name and password");
        View key = page(steps, welrera.CreateEsKeyDetailsStepFragment.class);
        ScreenTaps.type(key.findViewById(R.id.ef_name), "Ключ склада");
        ScreenTaps.type(key.findViewById(R.id.ef_password), "Secret2026");
        ScreenTaps.type(key.findViewById(R.id.ef_repeat_password), "Secret2026");
        ScreenTaps.drag(steps.getWindow().getDecorView(), 400, 100);
        assertTrue(inWindow(key.findViewById(R.id.btn_next)));
        key.findViewById(R.id.btn_next).performClick();
        BankSession.await(() -> shadowOf(steps).peekNextStartedActivity() != null);
        Activity order = ScreenTaps.start(shadowOf(steps).getNextStartedActivity());
        ScreenTaps.awaitTexts(order, director.name(), "ГОСТ Р 34.10-2012 (256 бит)", "New", "Посетите отделение банка с паспортом");
        // The card lists the order in the state that the bank holds: new, waiting for activation once the bank carried it out,
        // and active once its key is confirmed at the bank.
        Activity ordered = card(director);
        BankSession.await(() -> ScreenTaps.texts(ordered).stream().anyMatch(text -> text.endsWith(", New")));
        Bank stand = bank.server.bank();
        Bank.Document document = bank.organization().documents.stream().filter(d -> d.type.equals("certificate_cloud_es_order")).findFirst().orElseThrow();
        stand.sign(bank.organization(), document);
        stand.setStatus(bank.organization(), document, Bank.EXECUTED);
        Activity carriedOut = card(director);
        BankSession.await(() -> ScreenTaps.texts(carriedOut).stream().anyMatch(text -> text.endsWith(", Waiting for activation")));
        stand.confirmCloudKey(stand.user("client"), stand.cloudKeys(stand.user("client"), false).get(0).id, "Ключ склада", "Secret2026");
        Activity confirmed = card(director);
        BankSession.await(() -> ScreenTaps.texts(confirmed).stream().anyMatch(text -> text.endsWith(", Active")));
    }

    /** An order signed in its view (Sign, the key's password) reads its new state on the card as soon as the view is left by Back. */
    @Test
    public void aKeyOrderSignedInItsViewReadsItsStateOnTheCard() {
        Bank.Employee director = bank.organization().employees.get(0);
        keyOrder(director, "78", "Ключ кассы");
        Activity card = card(director);
        ScreenTaps.tap(card.getWindow().getDecorView(), "Ключ кассы");
        BankSession.await(() -> shadowOf(card).peekNextStartedActivity() != null);
        android.content.Intent request = shadowOf(card).getNextStartedActivity();
        FragmentActivity order = (FragmentActivity) ScreenTaps.start(request);
        ScreenTaps.tap(order.getWindow().getDecorView(), "Sign");
        ScreenTaps.signWithCloudKey(order, Bank.DEMO_KEY_PASSWORD);
        ScreenTaps.awaitTexts(order, "Sent to the bank");
        order.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(card).receiveResult(request, shadowOf(order).getResultCode(), shadowOf(order).getResultIntent());
        BankSession.await(() -> ScreenTaps.texts(card).stream().anyMatch(text -> text.endsWith(", Waiting for activation")));
    }

    /** An order edited in its view (Edit, Back leaves the editing; Edit, the branch picked, Save) is saved at the bank, and Back then
     *  ends the view with a change for the card to reload; no step crashes the app. */
    @Test
    public void aKeyOrderEditedInItsViewIsSaved() {
        Bank.Employee director = bank.organization().employees.get(0);
        Bank.Document saved = keyOrder(director, "79", "Ключ отдела");
        FragmentActivity order = (FragmentActivity) ScreenTaps.open(card(director), "Ключ отдела");
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        ScreenTaps.awaitTexts(order, "Edit", "New", "Мелриния Банк");
        ScreenTaps.tap(order.getWindow().getDecorView(), "Edit");
        order.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(order.isFinishing());
        ScreenTaps.awaitTexts(order, "Edit", "Sign");
        ScreenTaps.tap(order.getWindow().getDecorView(), "Edit");
        EditFieldView branch = order.findViewById(R.id.ef_branch);
        BankSession.await(() -> ((DropdownAction) branch.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class))).getAdapter() != null);
        branch.findViewById(R.id.value_edit_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        ScreenTaps.tap(order.getWindow().getDecorView(), "Save");
        ScreenTaps.awaitTexts(order, "Edit", "Sign", "Мелриния Банк");
        assertEquals(2, saved.version);
        order.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(java.util.List.of(), crashes);
    }

    /** With the bank unreachable the order's view offers its load again or closes that offer; closed, it shows none of the order's
     *  buttons (Save crashed over no order), and with the bank back the order comes with them. */
    @Test
    public void aKeyOrderThatDidNotLoadShowsNoButtons() {
        keyOrder(bank.organization().employees.get(0), "80", "Ключ склада");
        Activity card = card(bank.organization().employees.get(0));
        ScreenTaps.awaitTexts(card, "Ключ склада");
        bank.server.unreachable = true;
        FragmentActivity order = (FragmentActivity) ScreenTaps.open(card, "Ключ склада");
        // The load's progress dialog shows first; the retry dialog follows once the call has failed.
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Try again") != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenTaps.tap(dialog, "Close");
        List<String> buttons = List.of("Edit", "Print the order", "Reject and remove", "Save", "Sign");
        assertEquals(List.of(), ScreenTaps.texts(order).stream().filter(buttons::contains).toList());
        bank.server.unreachable = false;
        order.getOnBackPressedDispatcher().onBackPressed();
        ScreenTaps.awaitTexts(ScreenTaps.open(card, "Ключ склада"), "Edit", "Print the order", "Reject and remove", "Sign");
    }

    @Test
    public void aKeysPasswordIsChangedFromItsRow() {
        Activity card = card(bank.organization().employees.get(0));
        ScreenTaps.awaitTexts(card, "Облачная подпись client", "Cloud key");
        ScreenTaps.tap(card.getWindow().getDecorView(), "Change password");
        BankSession.await(() -> shadowOf(card).peekNextStartedActivity() != null);
        Activity steps = ScreenTaps.start(shadowOf(card).getNextStartedActivity());
        ScreenTaps.awaitTexts(steps, "Key password", "Change password");
        // A new password left empty: the step says so and sends nothing.
        ScreenTaps.type(steps.findViewById(R.id.old_password), Bank.DEMO_KEY_PASSWORD);
        ScreenTaps.tap(steps.getWindow().getDecorView(), "Change password");
        ScreenTaps.awaitTexts(steps, "Repeat the password");
        ScreenTaps.type(steps.findViewById(R.id.new_password), "Secret2026!");
        ScreenTaps.type(steps.findViewById(R.id.new_repeat_password), "Secret2026!");
        ScreenTaps.drag(steps.getWindow().getDecorView(), 400, 100);
        assertTrue(inWindow(steps.findViewById(R.id.btn_next)));
        ScreenTaps.tap(steps.getWindow().getDecorView(), "Change password");
        BankSession.await(steps::isFinishing);
        // The key now signs with the new password only.
        Bank stand = bank.server.bank();
        stand.checkKey(stand.user("client"), "", "Secret2026!");
        org.junit.Assert.assertThrows(Bank.BankException.class, () -> stand.checkKey(stand.user("client"), "", Bank.DEMO_KEY_PASSWORD));
    }

    /** A new key order of the employee's, as the bank keeps it. */
    private Bank.Document keyOrder(Bank.Employee employee, String keyId, String alias) {
        return bank.server.bank().save(bank.organization(), "certificate_cloud_es_order", null, new HashMap<>(Map.of("EMPLOYEE_ID",
                String.valueOf(employee.id()), "KEY_ID", keyId, "KEY_ALIAS", alias, "CERT_OWNER_NAME", employee.name(),
                "CERT_OWNER_POSITION", employee.position(), "BANK_NAME", "Мелриния Банк", "VISIT_BANK_INSTRUCTION_RU",
                "Посетите отделение банка с паспортом", "SCANS_INSTRUCTION_RU", "", "CRYPTO_TYPE", "", "PUBLIC_KEY", "0a1b")), false, null);
    }

    /** Whole within the window, where a finger reaches it. */
    private static boolean inWindow(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    private static View page(FragmentActivity steps, Class<? extends Fragment> step) {
        return steps.getSupportFragmentManager().getFragments().stream().filter(step::isInstance).findFirst().orElseThrow().getView();
    }
}
