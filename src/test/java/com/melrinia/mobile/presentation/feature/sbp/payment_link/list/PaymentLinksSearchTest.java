package com.melrinia.mobile.presentation.feature.sbp.payment_link.list;

import static di.ScreenTaps.awaitTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import bankstub.Bank;

import com.google.android.material.textfield.TextInputLayout;

import com.melrinia.mobile.R;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fast-payment links searched by the words of their purpose: a link shows for its words, not for others; a second one made
 * from the list (one-time, so not without an amount) with VAT 20% is listed, and each link's view shows its status, type and
 * link, the new one its VAT. A search finding no link says so; a pull reloads the list, and its spinner stops. A quote in the
 * search is looked for as typed; the create button's check leaves the list's empty state as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentLinksSearchTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void findsALinkByItsWords() {
        Activity list = Robolectric.buildActivity(SbpB2BPaymentLinksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SbpB2BPaymentLinksActivity.class)).setup().get();
        awaitTexts(list, "Оплата по счёту 15", "Create a payment link");
        // The bank's link shows its status, type and link.
        awaitTexts(ScreenTaps.open(list, "Оплата по счёту 15"), "Created", "One-time", "https://qr.nspk.ru/BD10000000000000000000000000001");
        EditText search = list.findViewById(R.id.et_query);
        search.setText("кофе без сахара");
        BankSession.await(() -> !ScreenTaps.texts(list).contains("Оплата по счёту 15"));
        search.setText("счёту 15");
        awaitTexts(list, "Оплата по счёту 15", "Create a payment link");

        // A second link made from the list's button, signed with the cloud key, is listed with the first.
        Activity wizard = ScreenTaps.open(list, "Create a payment link");
        BankSession.await(() -> wizard.findViewById(R.id.ef_purpose) != null);
        ScreenTaps.type(wizard.findViewById(R.id.ef_purpose), "Оплата по счёту 21");
        ScreenTaps.awaitTexts(wizard, "One-time", "Reusable");
        // The expiry date's help and calendar icons (each a shape of its own colour) say what each does.
        assertEquals(java.util.List.of("Choose a date", "Help"), wizard.findViewById(R.id.ef_expiration_date).getTouchables().stream()
                .filter(view -> view instanceof android.widget.ImageView).map(view -> String.valueOf(view.getContentDescription())).toList());
        // A one-time link (the form's start) without an amount gets the app's message.
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Create");
        assertEquals("Enter an amount above zero for a one-time QR code",
                String.valueOf(((TextInputLayout) wizard.findViewById(R.id.ef_amount).findViewById(R.id.input_layout)).getError()));
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "700");
        // VAT 20% chosen on the form: the link keeps its VAT sum (the form shows it), and the VAT group shows no empty line.
        ScreenTaps.find(wizard.findViewById(R.id.nbv_group), "20%").performClick();
        awaitTexts(wizard, "116.67");
        assertFalse(wizard.findViewById(R.id.tv_service_nds).isShown());
        ScreenTaps.tap(wizard.getWindow().getDecorView(), "Create");
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> bank.server.refRows("sbp_b2b_qr_code_ref").size() == 2);
        // The link's view opens; the form's loading dialog (its spinner) is gone, no dialog is left over it.
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Activity made = ScreenTaps.start(shadowOf(wizard).getNextStartedActivity());
        awaitTexts(made, "VAT", "With VAT", "VAT amount", "116,67 ₽");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        search.setText("Оплата по счёту");
        awaitTexts(list, "Оплата по счёту 21", "Оплата по счёту 15");
        // The new link's view: each value under its caption, its status, type and link.
        awaitTexts(ScreenTaps.open(list, "Оплата по счёту 21"), "Purpose", "Оплата по счёту 21", "Merchant", "Кофейня на Тверской",
                "Created", "Link type", "One-time", "Link", bank.server.refRows("sbp_b2b_qr_code_ref").get(1).get("payload"));
    }

    @Test
    public void aSearchFindingNoLinkSaysSoAndAPullShowsALinkAddedMeanwhile() throws Exception {
        Activity list = Robolectric.buildActivity(SbpB2BPaymentLinksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SbpB2BPaymentLinksActivity.class)).setup().get();
        awaitTexts(list, "Оплата по счёту 15");
        assertFalse(ScreenTaps.texts(list).contains("No payment links"));
        EditText search = list.findViewById(R.id.et_query);
        search.setText("кофе без сахара");
        awaitTexts(list, "No payment links");
        search.setText("");
        awaitTexts(list, "Оплата по счёту 15");
        java.util.Map<String, String> later = new java.util.HashMap<>(bank.server.refRows("sbp_b2b_qr_code_ref").get(0));
        later.putAll(java.util.Map.of("id", "907", "qr_id", "BD10000000000000000000000000907", "payment_purpose", "Оплата аренды за декабрь"));
        bank.server.refRows("sbp_b2b_qr_code_ref").add(later);
        ScreenTaps.pullDown(list.findViewById(R.id.rv_payment_links));
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = list.findViewById(R.id.srl_payment_links);
        awaitTexts(list, "Оплата аренды за декабрь", "Оплата по счёту 15");
        assertFalse(refresh.isRefreshing());
        assertFalse(ScreenTaps.texts(list).contains("No payment links"));
    }

    @Test
    public void theEmptyListStillSaysSoAfterTheCreateButtonsCheck() {
        Activity list = Robolectric.buildActivity(SbpB2BPaymentLinksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SbpB2BPaymentLinksActivity.class)).setup().get();
        awaitTexts(list, "Оплата по счёту 15");
        ((EditText) list.findViewById(R.id.et_query)).setText("кофе без сахара");
        awaitTexts(list, "No payment links");
        // The button's permission check runs under the loading dialog, which leaves the list's empty state as it is and is gone
        // once the form is in.
        Activity wizard = ScreenTaps.open(list, "Create a payment link");
        BankSession.await(() -> wizard.findViewById(R.id.ef_purpose) != null);
        awaitTexts(list, "No payment links", "Create a payment link");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void findsALinkByWordsWithAQuote() {
        java.util.Map<String, String> quoted = new java.util.HashMap<>(bank.server.refRows("sbp_b2b_qr_code_ref").get(0));
        quoted.putAll(java.util.Map.of("id", "908", "qr_id", "BD10000000000000000000000000908", "payment_purpose", "Оплата по договору 'Альфа'"));
        bank.server.refRows("sbp_b2b_qr_code_ref").add(quoted);
        Activity list = Robolectric.buildActivity(SbpB2BPaymentLinksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SbpB2BPaymentLinksActivity.class)).setup().get();
        awaitTexts(list, "Оплата по договору 'Альфа'", "Оплата по счёту 15");
        ((EditText) list.findViewById(R.id.et_query)).setText("договору 'Альфа'");
        BankSession.await(() -> !ScreenTaps.texts(list).contains("Оплата по счёту 15"));
        awaitTexts(list, "Оплата по договору 'Альфа'");
    }
}
