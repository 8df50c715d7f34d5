package com.melrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.view.View;
import android.widget.EditText;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;

import com.melrinia.mobile.bravizo.BravizoApi;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bankstub.Bank;
import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

/**
 * A payment order as a user makes it: the Payments tab, to a counterparty by account details, the counterparty and the sum typed
 * into the wizard's steps, signed with the cloud key's password, confirmed by the SMS code (where the bank asks for
 * confirmation), or by the key on the USB token, the result screen; the payer's account is debited at the bank. A wrong code or
 * password gets its message.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOrderJobTest {
    private BankSession bank;
    private Activity wizard;
    private Intent keyRequest;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void openThePaymentWizard() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        // The tab opens for a client with the fast-payment service (its QR registration counts), and the bank asks the
        // client to confirm what is signed. The recipient is a housing-and-utilities provider in the bank's book.
        bank.organization().properties.put("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE", "always");
        bank.server.refRows("hcs_provider").add(Map.of("id", "1", "inn", "7707083893", "name", "ООО Василёк"));
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        wizard = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By account details");
        ScreenTaps.awaitTexts(wizard, "40702810900000000001");
    }

    /** The recipient and the sum typed into the two steps, Sign; the key list that it opens is kept. */
    private void signAPaymentOrder() {
        typeTheRecipient();
        type(wizard, R.id.ef_amount, "1500");
        type(wizard, R.id.ef_payment_details, "Оплата по счёту 7");
        wizard.findViewById(R.id.btn_sign).performClick();
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        keyRequest = shadowOf(wizard).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theSignedOrderIsConfirmedBySmsAndPaid() {
        signAPaymentOrder();
        chooseKey(Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> last().status == 8);
        Bank.Document order = last();
        Intent confirmRequest = started(wizard, DocumentConfirmActivity.class);
        Activity confirm = ScreenTaps.start(confirmRequest);
        BankSession.await(() -> bank.server.bank().lastSentCode() != null && StartFlow.texts(confirm).stream().anyMatch(t -> t.startsWith("Resend the code in")));
        enterCode(confirm, "000000");
        BankSession.await(() -> StartFlow.texts(confirm).contains("Неверный код подтверждения"));
        enterCode(confirm, bank.server.bank().lastSentCode());
        BankSession.await(confirm::isFinishing);
        shadowOf(wizard).receiveResult(confirmRequest, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        Activity total = ScreenTaps.start(started(wizard, PaymentTotalActivity.class));
        ScreenTaps.awaitTexts(total, "- 1 500,00 ₽");
        assertEquals(Bank.EXECUTED, order.status);
        assertEquals("ООО Василёк", order.text("RCPT_NAME"));
        assertEquals(new BigDecimal("1248500.00"), bank.organization().accounts.get(0).balance);
        assertNull(ScreenTaps.find(wizard.findViewById(R.id.step_indicator), "3"));  // with the bank's HCS check off, no step came
    }

    /**
     * Saved first, then signed from its view (the main tab's row): the order waits for its confirmation, listed in the main
     * tab's feed as "Requires confirmation", and its view's Confirm asks the SMS code; a wrong code gets the bank's message, the right one has it paid.
     */
    @Test
    public void anOrderSignedFromItsViewIsConfirmedThereBySms() {
        typeTheRecipient();
        type(wizard, R.id.ef_amount, "1500");
        type(wizard, R.id.ef_payment_details, "Оплата по счёту 8");
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Save");
        BankSession.await(() -> last().text("AMOUNT").equals("1500.00"));
        Bank.Document order = last();
        Activity view = ScreenTaps.open(ScreenTaps.mainScreen("Main"), "Оплата по счёту 8");
        ScreenTaps.tap(view.getWindow().getDecorView(), "Sign");
        ScreenTaps.signWithCloudKey(view, Bank.DEMO_KEY_PASSWORD);
        started(view, PaymentTotalActivity.class);
        Activity main = ScreenTaps.mainScreen("Main");
        ScreenTaps.awaitTexts(main, "Комиссия за ведение счёта", "Requires confirmation");
        Activity awaiting = ScreenTaps.open(main, "Оплата по счёту 8");
        ScreenTaps.awaitTexts(awaiting, "Requires confirmation");
        ScreenTaps.tap(awaiting.getWindow().getDecorView(), "Confirm");
        Activity confirm = ScreenTaps.start(started(awaiting, DocumentConfirmActivity.class));
        BankSession.await(() -> bank.server.bank().lastSentCode() != null && StartFlow.texts(confirm).stream().anyMatch(t -> t.startsWith("Resend the code in")));
        enterCode(confirm, "000000");
        BankSession.await(() -> StartFlow.texts(confirm).contains("Неверный код подтверждения"));
        enterCode(confirm, bank.server.bank().lastSentCode());
        BankSession.await(() -> order.status == Bank.EXECUTED);
        assertEquals(new BigDecimal("1248500.00"), bank.organization().accounts.get(0).balance);
    }

    @Test
    public void aWrongKeyPasswordGetsTheAppsMessage() {
        signAPaymentOrder();
        chooseKey("wrong-password");
        BankSession.await(() -> StartFlow.texts(wizard).contains("Неверный пароль ключа электронной подписи"));
        assertTrue(bank.organization().documents.stream().noneMatch(d -> d.status == Bank.NEW));  // the failed transaction keeps no copy
    }

    /**
     * With the bank's HCS check on (warning), the INN of a provider in its book brings the HCS details step after the recipient's;
     * its identifier left empty gets the step's message, typed it is tagged into the purpose, and the order signed reaches the
     * bank with its HCS fields.
     */
    @Test
    public void aProvidersInnBringsTheHcsDetailsStepAfterTheRecipient() {
        View step = theHcsStep();
        ScreenTaps.awaitTexts(wizard, "Identifier", "Housing and utilities payment");
        ScreenTaps.tap(step, "Next");
        assertEquals("Enter the identifier", ScreenTaps.field(step, "Payment document identifier (IPD)").getError().toString());
        type(wizard, R.id.ef_hcs_id, "45АВ123456-02-2026");
        ScreenTaps.tap(step, "Next");
        type(wizard, R.id.ef_amount, "1500");
        EditText purpose = wizard.findViewById(R.id.ef_payment_details).findViewById(R.id.value_edit_text);
        purpose.getText().insert(0, "Оплата ЖКУ за ноябрь ");
        signWithTheCloudKey();
        assertEquals("Оплата ЖКУ за ноябрь <ИПД45АВ123456-02-2026>", last().text("DETAILS"));
        assertEquals(List.of("ИПД", "45АВ123456-02-2026"), List.of(last().text("HCS_TYPE"), last().text("HCS_ID")));
    }

    /**
     * The HCS step filled, then back at the recipient by the step indicator, the INN of no provider: the step goes, and the order
     * reaches the bank with its purpose as typed, without the step's tag or fields.
     */
    @Test
    public void anInnOfNoProviderTakesTheHcsStepAndItsTagAway() {
        View step = theHcsStep();
        type(wizard, R.id.ef_hcs_id, "45АВ123456-02-2026");
        ScreenTaps.tap(step, "Next");
        type(wizard, R.id.ef_amount, "1500");
        EditText purpose = wizard.findViewById(R.id.ef_payment_details).findViewById(R.id.value_edit_text);
        purpose.getText().insert(0, "Оплата по счёту 9 ");
        ScreenTaps.tap(wizard.findViewById(R.id.step_indicator), "1");
        type(wizard, R.id.ef_rcpt_inn, "7728168971");
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.step_indicator), "3") == null);
        ScreenTaps.tap((View) wizard.findViewById(R.id.ef_rcpt_inn).getParent(), "Next");
        signWithTheCloudKey();
        assertEquals(List.of("Оплата по счёту 9", "", ""), List.of(last().text("DETAILS"), last().text("HCS_TYPE"), last().text("HCS_ID")));
    }

    /** With the bank's HCS check on (warning) and no confirmation asked, the provider typed as the recipient, Next: its HCS step. */
    private View theHcsStep() {
        bank.setting("DOCUMENTS.PAYMENT.CHECK_HCS.MODE", "warning");
        bank.organization().properties.put("MOBILE_BANKING.COMPANY.CONFIRMATION_MODE", "never");
        typeTheRecipient();
        BankSession.await(() -> ScreenTaps.find(wizard.findViewById(R.id.step_indicator), "3") != null);
        ScreenTaps.tap((View) wizard.findViewById(R.id.ef_rcpt_inn).getParent(), "Next");
        BankSession.await(() -> ScreenTaps.field(wizard.getWindow().getDecorView(), "Payment document identifier (IPD)") != null);
        return (View) wizard.findViewById(R.id.ef_hcs_id).getParent().getParent();
    }

    /** Sign, the cloud key with its password; the order is paid at the bank. */
    private void signWithTheCloudKey() {
        wizard.findViewById(R.id.btn_sign).performClick();
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        keyRequest = shadowOf(wizard).getNextStartedActivity();
        chooseKey(Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> last().status == Bank.EXECUTED);
    }

    private void typeTheRecipient() {
        type(wizard, R.id.ef_rcpt_name, "ООО Василёк");
        type(wizard, R.id.ef_rcpt_inn, "7707083893");
        type(wizard, R.id.ef_rcpt_kpp, "770701001");
        type(wizard, R.id.ef_rcpt_account, "40702810400000000002");
        type(wizard, R.id.ef_rcpt_bank_bic, "044525225");
    }

    /**
     * With no token attached, Add a key asks for it; attached (the host's part), Allow asks the system, whose refusal gets the
     * app's message; asked again, its answer lets the app read the token: its password (a wrong one first gets the token's
     * message), then its key beside the cloud key. The order signed by that key (a wrong password first gets the token's
     * message) reaches the bank signed by it and is paid.
     */
    @Test
    public void theOrderIsSignedByTheUsbTokensKey() throws Exception {
        signAPaymentOrder();
        Activity keys = ScreenTaps.start(keyRequest);
        ScreenTaps.awaitTexts(keys, "Облачная подпись client");
        ScreenTaps.tap(keys.getWindow().getDecorView(), "Add a key");
        View ask = dialog("Attach the signing token over USB, then allow the app to use it.");
        assertFalse(ScreenTaps.texts(keys).contains("USB-ключ client"));
        UsbDevice token = StartFlow.attachToken();
        ScreenTaps.tap(ask, "Allow");
        StartFlow.answerTokenPermission(token, false);
        ScreenTaps.tap(dialog("No permission to use the USB token"), "OK");
        ScreenTaps.tap(keys.getWindow().getDecorView(), "Add a key");  // the token attached: the system is asked at once
        StartFlow.answerTokenPermission(token, true);
        tokenPassword("11112222");
        ScreenTaps.tap(dialog("Неверный пароль токена"), "OK");
        ScreenTaps.tap(keys.getWindow().getDecorView(), "Add a key");
        tokenPassword(BravizoApi.PASSWORD);
        ScreenTaps.awaitTexts(keys, "Облачная подпись client", "USB-ключ client", "Key on a token");

        chooseTokenKey(keys, "11112222");
        ScreenTaps.tap(dialog("Неверный пароль токена"), "No");
        assertTrue(bank.organization().documents.stream().noneMatch(d -> d.status == Bank.EXECUTED && d.text("AMOUNT").equals("1500.00")));
        wizard.findViewById(R.id.btn_sign).performClick();
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        keyRequest = shadowOf(wizard).getNextStartedActivity();
        Activity again = ScreenTaps.start(keyRequest);
        ScreenTaps.awaitTexts(again, "Облачная подпись client");  // the bank's keys, which the token's are matched to
        ScreenTaps.tap(again.getWindow().getDecorView(), "Add a key");  // the token is open and allowed: its key is listed at once
        chooseTokenKey(again, BravizoApi.PASSWORD);
        ScreenTaps.awaitTexts(ScreenTaps.start(started(wizard, PaymentTotalActivity.class)), "- 1 500,00 ₽");
        assertEquals(Bank.EXECUTED, last().status);
        assertEquals(new BigDecimal("1248500.00"), bank.organization().accounts.get(0).balance);
    }

    /** The token's key tapped in the list, its password typed, Apply; the list's answer goes back to the wizard. */
    private void chooseTokenKey(Activity keys, String password) {
        ScreenTaps.tap(keys.getWindow().getDecorView(), "USB-ключ client");
        BankSession.await(() -> keys.findViewById(R.id.ef_password).isShown());
        type(keys, R.id.ef_password, password);
        keys.findViewById(R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(wizard).receiveResult(keyRequest, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
    }

    /** The token's password typed into the dialog that asks for it, and OK. */
    private static void tokenPassword(String password) {
        View asked = dialog("Token password");
        EditText input = (EditText) ScreenTaps.find(asked, "");
        input.requestFocus();
        input.setText(password);
        ScreenTaps.tap(asked, "OK");
    }

    /** The dialog on show, once it shows this text. */
    private static View dialog(String text) {
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private Bank.Document last() {
        return bank.organization().documents.get(bank.organization().documents.size() - 1);
    }

    /** The key list: the cloud key tapped, its password typed, Apply; the list's answer goes back to the wizard. */
    private void chooseKey(String password) {
        Activity keys = ScreenTaps.start(keyRequest);
        ScreenTaps.awaitTexts(keys, "Облачная подпись client");
        tap(keys, "Облачная подпись client");
        BankSession.await(() -> keys.findViewById(R.id.ef_password).isShown());
        type(keys, R.id.ef_password, password);
        keys.findViewById(R.id.btn_apply).performClick();
        BankSession.await(keys::isFinishing);
        shadowOf(wizard).receiveResult(keyRequest, shadowOf(keys).getResultCode(), shadowOf(keys).getResultIntent());
    }

    private static Intent started(Activity screen, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        BankSession.await(() -> {
            for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void enterCode(Activity confirm, String code) {
        EditText input = confirm.findViewById(R.id.code_input);
        input.requestFocus();
        input.setText(code);
        confirm.findViewById(R.id.btn_confirm).performClick();
    }

    private static void tap(Activity screen, String text) {
        View view = ScreenTaps.find(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void type(Activity screen, int field, String text) {
        EditText edit = screen.findViewById(field).findViewById(R.id.value_edit_text);
        edit.requestFocus();
        edit.setText(text);
    }

    /**
     * The token detached before the order's signature: the token's message; the order, which the app saves before a token signs
     * it, stays New at the bank, and its view (the main tab's row) signs that order by the token once it is back.
     */
    @Test
    public void anOrderLeftUnsignedByADetachedTokenIsSignedFromItsView() throws Exception {
        signAPaymentOrder();
        Activity keys = ScreenTaps.start(keyRequest);
        ScreenTaps.awaitTexts(keys, "Облачная подпись client");
        ScreenTaps.tap(keys.getWindow().getDecorView(), "Add a key");
        UsbDevice token = StartFlow.attachToken();
        ScreenTaps.tap(dialog("Attach the signing token over USB, then allow the app to use it."), "Allow");
        StartFlow.answerTokenPermission(token, true);
        tokenPassword(BravizoApi.PASSWORD);
        org.robolectric.shadows.ShadowUsbManager usb = shadowOf(keys.getSystemService(android.hardware.usb.UsbManager.class));
        usb.removeUsbDevice(token);
        chooseTokenKey(keys, BravizoApi.PASSWORD);
        ScreenTaps.tap(dialog("Токен подписи не подключён"), "No");
        Bank.Document order = last();
        assertEquals(Bank.NEW, order.status);

        usb.addOrUpdateUsbDevice(token, true);
        Activity view = ScreenTaps.open(ScreenTaps.mainScreen("Main"), "Оплата по счёту 7");
        ScreenTaps.tap(view.getWindow().getDecorView(), "Sign");
        BankSession.await(() -> shadowOf(view).peekNextStartedActivity() != null);
        keyRequest = shadowOf(view).getNextStartedActivity();
        wizard = view;  // the key list answers the view
        Activity again = ScreenTaps.start(keyRequest);
        ScreenTaps.awaitTexts(again, "Облачная подпись client");  // the bank's keys, which the token's are matched to
        ScreenTaps.tap(again.getWindow().getDecorView(), "Add a key");
        chooseTokenKey(again, BravizoApi.PASSWORD);
        BankSession.await(() -> order.status == Bank.EXECUTED);
        assertEquals(1, bank.organization().documents.stream().filter(d -> d.text("AMOUNT").equals("1500.00")).count());
        assertEquals(new BigDecimal("1248500.00"), bank.organization().accounts.get(0).balance);
    }
}
