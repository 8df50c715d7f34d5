package com.melrinia.mobile.presentation.feature.sbp.merchants.details;

import static di.ScreenTaps.open;
import static di.ScreenTaps.awaitTexts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bankstub.Bank;

import com.melrinia.mobile.R;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListActivity;

import di.BankSession;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A fast-payment merchant opened from the merchants list: its details and its QR codes at the bank; a QR code opens
 * its information (the account it pays to and what for), the codes of one day under one header; the list's "Active only"
 * and search; a code and a reusable link without an amount; a purchase by a changeable code.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantDetailsTest {
    private BankSession bank;

    @org.junit.Rule public final di.RxSchedulers schedulers = di.RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void showsTheMerchantAndItsQrCode() {
        Activity list = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class)).setup().get();
        Activity merchant = open(list, "Кофейня на Тверской");
        assertEquals(MerchantViewActivity.class, merchant.getClass());
        // The QR codes under the day of their registration.
        awaitTexts(merchant, "MB0000000001", "ул. Тверская, 1", "2 November");

        Activity qr = open(merchant, "Оплата заказа");
        assertEquals(DortaNiaCodeViewHostActivity.class, qr.getClass());
        awaitTexts(qr, "QR code ID", "AS10000000000000000000000000001", "Purpose", "Оплата заказа", "Account", "40702810900000000001");
    }

    @Test
    public void aSearchFindingNoCodeSaysSoAndAPullShowsACodeRegisteredMeanwhile() throws Exception {
        Activity list = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class)).setup().get();
        Activity merchant = open(list, "Кофейня на Тверской");
        awaitTexts(merchant, "Оплата заказа");
        android.widget.EditText search = merchant.findViewById(R.id.et_query);
        search.setText("Пицца");
        awaitTexts(merchant, "No QR codes");
        search.setText("");
        java.util.Map<String, String> later = new java.util.HashMap<>(bank.server.refRows("sbp_qr_code_ref").get(0));
        later.putAll(java.util.Map.of("id", "AS10000000000000000000000000905", "qr_id", "AS10000000000000000000000000905", "doc_id", "905",
                "payment_purpose", "Оплата доставки"));
        bank.server.refRows("sbp_qr_code_ref").add(later);
        ScreenTaps.pullDown(merchant.findViewById(R.id.rv_qr_doc_list));
        awaitTexts(merchant, "Оплата доставки", "Оплата заказа");
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void registersAOneTimeQrCodeAndFiltersTheCodesByType() {
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        // A code that the bank registered earlier today, as it gives the day of registration (its document before the app's new one).
        java.util.Map<String, String> earlier = new java.util.HashMap<>(bank.server.refRows("sbp_qr_code_ref").get(0));
        earlier.putAll(java.util.Map.of("id", "AS10000000000000000000000000904", "qr_id", "AS10000000000000000000000000904", "doc_id", "4",
                "payment_purpose", "Оплата доставки", "date_reg", Bank.format(new java.util.Date(), "dd.MM.yyyy")));
        bank.server.refRows("sbp_qr_code_ref").add(earlier);
        Activity list = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class)).setup().get();
        Activity wizard = open(open(list, "Кофейня на Тверской"), "Create a QR code");
        BankSession.await(() -> wizard.findViewById(R.id.ef_amount) != null);
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "250");
        wizard.findViewById(R.id.btn_create).performClick();
        awaitTexts(wizard, "Fill in this field");
        ScreenTaps.type(wizard.findViewById(R.id.ef_purpose), "Кофе навынос");
        ScreenTaps.find(wizard.getWindow().getDecorView(), "One-time").performClick();
        wizard.findViewById(R.id.btn_create).performClick();
        // The cloud key tapped, its password typed, Apply; the answer goes back to the wizard, which opens the code it registered.
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Activity qr = ScreenTaps.start(shadowOf(wizard).getNextStartedActivity());
        assertEquals(DortaNiaCodeViewHostActivity.class, qr.getClass());
        awaitTexts(qr, "Кофе навынос", "250,00 ₽");

        Activity merchant = open(list, "Кофейня на Тверской");
        awaitTexts(merchant, "Кофе навынос", "Оплата доставки", "Оплата заказа");
        // The two codes of today stand under one header of the day, above the demo codes' day (the newest document first).
        String today = new java.text.SimpleDateFormat("d MMMM").format(new java.util.Date());
        assertEquals(java.util.List.of(today, "2 November"), ScreenTaps.texts(merchant).stream().filter(t -> t.equals(today) || t.equals("2 November")).toList());
        filter(merchant, "One-time");
        awaitTexts(merchant, "Кофе навынос");
        BankSession.await(() -> !ScreenTaps.texts(merchant).contains("Оплата заказа"));
        filter(merchant, "Permanent");
        awaitTexts(merchant, "Оплата заказа");
        BankSession.await(() -> !ScreenTaps.texts(merchant).contains("Кофе навынос"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void makesACodeAndAReusableLinkWithoutAnAmount() {
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        Activity list = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class)).setup().get();
        Activity wizard = open(open(list, "Кофейня на Тверской"), "Create a QR code");
        BankSession.await(() -> wizard.findViewById(R.id.ef_purpose) != null);
        ScreenTaps.type(wizard.findViewById(R.id.ef_purpose), "Чаевые");
        ScreenTaps.find(wizard.getWindow().getDecorView(), "Without an amount").performClick();
        wizard.findViewById(R.id.btn_create).performClick();
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Activity qr = ScreenTaps.start(shadowOf(wizard).getNextStartedActivity());
        // Titled as a code without an amount (the payer types the sum); a reusable link without one is made too.
        awaitTexts(qr, "Permanent QR code", "Чаевые");

        Activity links = Robolectric.buildActivity(com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksActivity.class)).setup().get();
        Activity form = open(links, "Create a payment link");
        BankSession.await(() -> form.findViewById(R.id.ef_purpose) != null);
        ScreenTaps.type(form.findViewById(R.id.ef_purpose), "Пожертвование");
        ScreenTaps.find(form.getWindow().getDecorView(), "Reusable").performClick();
        ScreenTaps.tap(form.getWindow().getDecorView(), "Create");
        ScreenTaps.signWithCloudKey(form, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity link = ScreenTaps.start(shadowOf(form).getNextStartedActivity());
        awaitTexts(link, "Пожертвование", "Reusable");
    }

    @Test
    public void activeOnlyLeavesTheHiddenMerchantOut() {
        for (String[] own : new String[][] {{"MB0000000002", "Пекарня на Арбате", "ул. Арбат, 5", "0"}, {"MB0000000003", "Склад на Таганке", "ул. Таганская, 3", "1"}}) {
            java.util.Map<String, String> row = new java.util.HashMap<>(bank.server.refRows("sbp_merchant_ref").get(0));
            row.putAll(java.util.Map.of("id", own[0], "name", own[1], "address", own[2], "hidden", own[3]));
            bank.server.refRows("sbp_merchant_ref").add(row);
        }
        Activity list = Robolectric.buildActivity(MerchantListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class)).setup().get();
        // "Active only" is ticked as the list starts: the hidden merchant is left out until it is unticked.
        awaitTexts(list, "Кофейня на Тверской", "Пекарня на Арбате", "Active only");
        android.widget.CheckBox activeOnly = (android.widget.CheckBox) ScreenTaps.find(list.getWindow().getDecorView(), "Active only");
        assertEquals("true false", activeOnly.isChecked() + " " + ScreenTaps.texts(list).contains("Склад на Таганке"));
        activeOnly.performClick();
        awaitTexts(list, "Кофейня на Тверской", "Пекарня на Арбате", "Склад на Таганке");
        activeOnly.performClick();
        BankSession.await(() -> !ScreenTaps.texts(list).contains("Склад на Таганке"));
        // The search finds by name or address, as its hint says; a street no merchant is on finds none.
        android.widget.EditText search = list.findViewById(R.id.et_search);
        assertEquals("Name or address", String.valueOf(search.getHint()));
        search.setText("Арбат, 5");
        BankSession.await(() -> !ScreenTaps.texts(list).contains("Кофейня на Тверской"));
        awaitTexts(list, "Пекарня на Арбате");
        search.setText("Неглинная");
        awaitTexts(list, "No merchants");
    }

    @Test
    public void purchasesByChangeableCodesAreReadyForPaymentAndMoveNoMoney() {
        java.math.BigDecimal balance = ownChangeableCodes();
        Activity merchant = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "From a private person by QR code (SBP)"),
                "Кофейня на Тверской");
        View decor = merchant.getWindow().getDecorView();
        toQrCodes(merchant);
        // One from the code's screen (its menu's New purchase), one from the list's button on the code's row.
        Activity qr = open(merchant, "Кофе навынос R11");
        awaitTexts(qr, "Changeable QR code");
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) qr.findViewById(R.id.toolbar)).getMenu();
        assertEquals(true, menu.findItem(R.id.action_account).isVisible());
        menu.performIdentifierAction(R.id.action_account, 0);
        purchase(qr, "350.50", "Кофе навынос R11", "15");
        View row = ScreenTaps.find(merchant.getWindow().getDecorView(), "Торт R11");
        while (!(row instanceof com.daimajia.swipe.SwipeLayout)) {
            row = (View) row.getParent();
        }
        // The row swiped to the left inside the merchant's tabs, as a finger does, uncovers New purchase, tapped where it shows.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        ScreenTaps.drag(decor, at[0] + row.getWidth() - 20, at[1] + 10, at[0] + 40, at[1] + 10);
        View getPayment = row.findViewById(R.id.button_menu_get_payment);
        assertEquals("New purchase", String.valueOf(getPayment.getContentDescription()));
        getPayment.getLocationInWindow(at);
        int x = at[0] + getPayment.getWidth() / 2, y = at[1] + getPayment.getHeight() / 2;
        ScreenTaps.drag(decor, x, y, x, y);
        purchase(merchant, "1200", "Торт R11", "30");
        assertEquals(balance, bank.organization().accounts.get(0).balance);
    }

    @Test
    public void aQrCodeShowsItsCodeAndItsShareSendsItAsAPng() throws Exception {
        bank.savePin("12345");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        Activity merchant = open(open(ScreenTaps.mainScreen("Payments"), "From a private person by QR code (SBP)"), "Кофейня на Тверской");
        toQrCodes(merchant);
        Activity cashDesk = open(merchant, "Оплата заказа");  // the demo's "Касса 1"
        BankSession.await(() -> "https://qr.nspk.ru/AS10000000000000000000000000001".equals(shownCode(cashDesk)));
        // A changeable code made in the app shows its code too, and its menu's Share sends the code's words and its picture.
        Activity wizard = open(merchant, "Create a QR code");
        BankSession.await(() -> wizard.findViewById(R.id.ef_amount) != null);
        ScreenTaps.type(wizard.findViewById(R.id.ef_amount), "12.50");
        ScreenTaps.type(wizard.findViewById(R.id.ef_purpose), "Выпечка");
        ScreenTaps.find(wizard.getWindow().getDecorView(), "Changeable").performClick();
        wizard.findViewById(R.id.btn_create).performClick();
        ScreenTaps.signWithCloudKey(wizard, Bank.DEMO_KEY_PASSWORD);
        BankSession.await(() -> shadowOf(wizard).peekNextStartedActivity() != null);
        Activity qr = ScreenTaps.start(shadowOf(wizard).getNextStartedActivity());
        awaitTexts(qr, "Changeable QR code", "Выпечка");
        String payload = "https://qr.nspk.ru/" + ScreenTaps.texts(qr).get(ScreenTaps.texts(qr).indexOf("QR code ID") + 1);
        BankSession.await(() -> payload.equals(shownCode(qr)));
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) qr.findViewById(R.id.toolbar)).getMenu();
        assertEquals("Share true", menu.findItem(R.id.action_download).getTitle() + " " + menu.findItem(R.id.action_download).isVisible());
        // The file provider keeps the folders of its first use in this JVM; each Robolectric test has its own data folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        menu.performIdentifierAction(R.id.action_download, 0);
        BankSession.await(() -> shadowOf(qr).peekNextStartedActivity() != null);
        Intent send = shadowOf(qr).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Кофейня на Тверской\nAmount 12.50\nPurpose\nВыпечка\n\nPayment\n\n" + payload, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("content://com.melrinia.mobile.file_provider/cache/QR%20code.png", String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));
        java.io.File png = new java.io.File(qr.getCacheDir(), "QR code.png");
        assertEquals("PNG", new String(java.nio.file.Files.readAllBytes(png.toPath()), 1, 3, java.nio.charset.StandardCharsets.US_ASCII));
        assertEquals(payload, code(new com.google.zxing.client.j2se.BufferedImageLuminanceSource(javax.imageio.ImageIO.read(png))));
    }

    @Test
    public void aPurchaseWithoutAnAmountGetsTheFormsMessage() {
        ownChangeableCodes();
        Activity qr = open(open(Robolectric.buildActivity(MerchantListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MerchantListActivity.class)).setup().get(), "Кофейня на Тверской"), "Торт R11");
        awaitTexts(qr, "Changeable QR code");
        ((androidx.appcompat.widget.Toolbar) qr.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_account, 0);
        BankSession.await(() -> shadowOf(qr).peekNextStartedActivity() != null);
        Activity form = ScreenTaps.start(shadowOf(qr).getNextStartedActivity());
        android.widget.EditText amount = form.findViewById(R.id.et_purchase_amount);
        BankSession.await(() -> "Amount *".equals(String.valueOf(amount.getHint())));  // the bank's field list marks it required
        ((android.widget.EditText) form.findViewById(R.id.et_purchase_ttl)).setText("15");
        ScreenTaps.tap(form.getWindow().getDecorView(), "Create the purchase");
        assertEquals("Fill in this field", String.valueOf(amount.getError()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(null, shadowOf(form).peekNextStartedActivity());  // no key list: nothing is signed or sent
        assertEquals(true, bank.organization().documents.stream().noneMatch(d -> d.type.equals("sbp_qr_code_activation")));
    }

    /** The merchant's Information swiped to the left, as a finger does, turns to its QR codes. */
    private static void toQrCodes(Activity merchant) {
        View decor = merchant.getWindow().getDecorView();
        ScreenTaps.drag(decor, 300, 300, 20, 300);
        for (int frame = 0; frame < 40; frame++) {  // the pager settles on the frames that a device draws
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            decor.draw(new android.graphics.Canvas());
        }
    }

    /** What the QR code that this screen's preview shows reads, or null where it shows none (or its view is not there yet). */
    private static String shownCode(Activity screen) {
        android.widget.ImageView view = screen.findViewById(R.id.iv_qr_code);
        android.graphics.drawable.Drawable preview = view == null ? null : view.getDrawable();
        if (!(preview instanceof android.graphics.drawable.BitmapDrawable)) {
            return null;
        }
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) preview).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return code(new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels));
    }

    /** What the QR code in this picture reads, as a phone's camera reads it, or null where it holds none. */
    private static String code(com.google.zxing.LuminanceSource picture) {
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(picture))).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }

    /** Two changeable QR codes of the merchant at the bank; answers the merchant's account's balance. */
    private java.math.BigDecimal ownChangeableCodes() {
        bank.savePin("12345");
        for (String[] own : new String[][] {{"801", "Кофе навынос R11"}, {"802", "Торт R11"}}) {
            java.util.Map<String, String> row = new java.util.LinkedHashMap<>(bank.server.refRows("sbp_qr_code_ref").get(0));
            row.putAll(java.util.Map.of("id", own[0], "qr_id", "AS10000000000000000000000000" + own[0], "doc_id", own[0],
                    "payment_purpose", own[1], "description", own[1], "qr_type", "CHANGEABLE"));
            bank.server.refRows("sbp_qr_code_ref").add(row);
        }
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        return bank.organization().accounts.get(0).balance;
    }

    /** The purchase's form that this screen opened, under its title: the fields typed, signed, its fields shown, then ready;
     *  the result goes back to the screen, which shows it. */
    private static void purchase(Activity screen, String amount, String purpose, String ttl) {
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent request = shadowOf(screen).getNextStartedActivity();
        Activity form = ScreenTaps.start(request);
        awaitTexts(form, "New purchase by QR code", "Create the purchase");
        ((android.widget.EditText) form.findViewById(R.id.et_purchase_amount)).setText(amount);
        ((android.widget.EditText) form.findViewById(R.id.et_purchase_purpose)).setText(purpose);
        ((android.widget.EditText) form.findViewById(R.id.et_purchase_ttl)).setText(ttl);
        ScreenTaps.tap(form.getWindow().getDecorView(), "Create the purchase");
        ScreenTaps.signWithCloudKey(form, Bank.DEMO_KEY_PASSWORD);
        awaitTexts(form, "Cancel the purchase", amount, purpose, ttl);
        awaitTexts(form, "The purchase is ready for payment");
        shadowOf(screen).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        BankSession.await(() -> "The purchase is ready for payment".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        org.robolectric.shadows.ShadowToast.reset();
    }

    /** The QR codes' filter opened from its button, a type chosen, Apply; its answer goes back to the merchant's screen. */
    private static void filter(Activity merchant, String type) {
        merchant.findViewById(R.id.button_filter).performClick();
        Intent request = shadowOf(merchant).getNextStartedActivity();
        Activity filter = ScreenTaps.start(request);
        ScreenTaps.find(filter.getWindow().getDecorView(), type).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        shadowOf(merchant).receiveResult(request, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }
}
