package payments.chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import app.qrscanner.QrScannerActivity;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferActivity;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeActivity;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.list.MerchantListActivity;
import com.melrinia.mobile.presentation.feature.sbp.payment_link.list.SbpB2BPaymentLinksActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListActivity;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Payments tab: the chooser's targets, the receiving section and the recent recipients, each target opening its
 * screen; without an account to pay from, the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTabTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        bank.savePin("12345");
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void theTabListsTheTargetsAndEachOpensItsScreen() {
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        NavigationActivity main = ScreenTaps.mainScreen("Payments");
        ScreenTaps.awaitTexts(main, "Transfers", "To a private person", "Between own accounts", "Tax payment", "Customs payment",
                "Budget payment", "To a counterparty", "By a template", "Receiving", "From an organisation by payment link (SBP)",
                "From a private person by QR code (SBP)", "Recent recipients", "ООО «Вектор»");
        assertEquals(WizardActivity.class, opened(main, "Tax payment"));
        assertEquals(SelectPaymentTypeActivity.class, opened(main, "To a counterparty"));
        assertEquals(TemplateListActivity.class, opened(main, "By a template"));
        assertEquals(SbpB2BPaymentLinksActivity.class, opened(main, "From an organisation by payment link (SBP)"));
        assertEquals(MerchantListActivity.class, opened(main, "From a private person by QR code (SBP)"));
        Activity wizard = ScreenTaps.open(main, "ООО «Вектор»");
        ScreenTaps.awaitTexts(wizard, "ООО «Вектор»", "40702810900000012345", "7712345678");
    }

    @Test
    public void withoutAnAccountToPayFromATargetGetsTheAppsMessage() {
        bank.organization().accounts.forEach(account -> account.type = "INVESTMENT");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        NavigationActivity main = ScreenTaps.mainScreen("Payments");
        ScreenTaps.tap(main.getWindow().getDecorView(), "Tax payment");
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ScreenTaps.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You have no right to make payments") != null);
        assertNull(shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void aScannedFastPaymentCodeOpensItsPaymentAndOtherTextTheAppsMessage() {
        bank.organization().properties.put("MOBILE_BANKING.PAYMENT_BY_QR_CODE.ENABLE", "true");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NavigationActivity main = ScreenTaps.mainScreen("Payments");
        shadowOf(main).receiveResult(scan(main), Activity.RESULT_OK,
                new Intent().putExtra(QrScannerActivity.EXTRA_QR_CONTENT, "https://qr.nspk.ru/AS10000000000000000000000000001?type=02"));
        BankSession.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SbpCreateB2bTransferActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).receiveResult(scan(main), Activity.RESULT_OK, new Intent().putExtra(QrScannerActivity.EXTRA_QR_CONTENT, "hello"));
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ScreenTaps.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Could not read the QR code") != null);
    }

    /** A fast-payment counterparty (To a counterparty, By phone number): a finger on its row, where Delete lies under the row's
     *  face, opens its transfer; the row swiped, Delete asks first and removes it. */
    @Test
    public void aCounterpartysRowOpensItsTransferAndSwipedItsDeleteRemovesIt() {
        bank.switchOn("LICENSE.SERVICE.COMPANY.SBP.API");
        Activity select = ScreenTaps.open(ScreenTaps.open(ScreenTaps.mainScreen("Payments"), "To a counterparty"), "By phone number (SBP)");
        ScreenTaps.awaitTexts(select, "ООО «Вектор»");
        android.view.View row = (android.view.View) select.findViewById(com.melrinia.mobile.R.id.swipe_layout).getParent();
        android.view.View decor = select.getWindow().getDecorView();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        ScreenTaps.drag(decor, at[0] + row.getWidth() - 10, at[1] + 10, at[0] + row.getWidth() - 10, at[1] + 10);
        assertEquals(SbpCreateB2bTransferActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        ScreenTaps.drag(decor, at[0] + row.getWidth() - 10, at[1] + 10, at[0] + 10, at[1] + 10);
        select.findViewById(com.melrinia.mobile.R.id.button_menu_delete).getLocationInWindow(at);
        ScreenTaps.drag(decor, at[0] + 10, at[1] + 10, at[0] + 10, at[1] + 10);
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        BankSession.await(() -> bank.server.refRows("sbp_b2b_contractors_ref").isEmpty());
    }

    /** "Pay by QR code" tapped: the QR scan that it starts. */
    private static Intent scan(Activity main) {
        ScreenTaps.tap(main.getWindow().getDecorView(), "Pay by QR code");
        BankSession.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(QrScannerActivity.class.getName(), scan.getComponent().getClassName());
        return scan;
    }

    /** The screen that a tap on the row opens. */
    private static Class<?> opened(Activity screen, String text) {
        ScreenTaps.tap(screen.getWindow().getDecorView(), text);
        BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        try {
            return Class.forName(shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
