package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.analytics.AnalyticsActivity;
import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsActivity;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesActivity;
import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementActivity;

import di.BankSession;
import di.ProductsTab;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An account's feed menu, as the client opens the account from the Accounts tab: its analytics, its requisites (shared as
 * text or e-mailed as a link), and its corporate card, whose menu opens the card's statement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFeedMenuTest {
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
    public void theMenuOpensTheAccountsAnalytics() {
        Activity analytics = openFromMenu(R.id.menuAnalytics, AnalyticsActivity.class);
        // The last 7 days (the default): what went out, what came in, and the balance they end at (the account's own).
        ScreenTaps.awaitTexts(analytics, "Outgoing", "46 400,00 ₽", "Incoming", "350 000,00 ₽", "Balance", "1 250 000,00 ₽");
    }

    @Test
    public void theAnalyticsKeepTheKopecksOfALargeBalance() {
        bank.organization().accounts.get(0).balance = new java.math.BigDecimal("1250000.37");
        Activity analytics = openFromMenu(R.id.menuAnalytics, AnalyticsActivity.class);
        ScreenTaps.awaitTexts(analytics, "Balance", "1 250 000,37 ₽");
    }

    @Test
    public void theMenuOpensTheAccountsRequisites() {
        Activity requisites = openFromMenu(R.id.menuClose, RequisitesActivity.class);
        // Once the bank's client info is in (the requisites' QR code shows), they are shared as text from the screen's menu.
        BankSession.await(() -> ((ImageView) requisites.findViewById(R.id.qr_image)).getDrawable() != null);
        ((Toolbar) requisites.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share_text, 0);
        Intent chooser = shadowOf(requisites).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("40702810900000000001") && shared.contains("044525225"));  // the account and its bank's BIC
    }

    @Test
    public void theRequisitesLinkIsEmailed() {
        // E-mail goes out when the bank sends documents by e-mail and the client has its SMS service (the app's own check).
        bank.organization().properties.put("PEGASUS.SEND_DOC.EMAIL.ENABLE", "true");
        bank.organization().properties.put("PEGASUS.CHANNELS.LIST", "email");
        bank.switchOn("LICENSE.SERVICE.COMPANY.SMS");
        Activity requisites = openFromMenu(R.id.menuClose, RequisitesActivity.class);
        BankSession.await(() -> ((ImageView) requisites.findViewById(R.id.qr_image)).getDrawable() != null);
        ((Toolbar) requisites.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share_link, 0);
        BankSession.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.view.View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenTaps.type(dialog.findViewById(R.id.email_field), "buh@romashka.ru");
        ScreenTaps.tap(dialog, "Send");
        BankSession.await(() -> bank.organization().emailedDocuments.contains("buh@romashka.ru account_info/40702810900000000001"));
    }

    @Test
    public void theMenuOpensTheAccountsCardAndItsStatement() {
        Activity card = openFromMenu(R.id.menuDocument, ObdeDexTransactionsActivity.class);
        Menu menu = ((Toolbar) card.findViewById(R.id.toolbar)).getMenu();
        BankSession.await(() -> {  // the card's statement, once the card and the rights on it are in
            if (menu.findItem(R.id.corp_card_cancel) != null && menu.findItem(R.id.corp_card_cancel).isVisible()) {
                menu.performIdentifierAction(R.id.corp_card_cancel, 0);
            }
            return shadowOf(card).peekNextStartedActivity() != null;
        });
        assertEquals(ObdeDexStatementActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /** The settlement account's feed from the Accounts tab, then the screen that this item of its menu opens. */
    private Activity openFromMenu(int item, Class<? extends Activity> expected) {
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Мелриния Банк Расчётный счёт");
        FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        Menu menu = ((Toolbar) feed.requireView().findViewById(R.id.toolbar)).getMenu();
        BankSession.await(() -> {  // the item acts once the feed's presenter has the screen
            if (menu.findItem(item).isVisible()) {
                menu.performIdentifierAction(item, 0);
            }
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return ScreenTaps.start(intent);
    }
}
