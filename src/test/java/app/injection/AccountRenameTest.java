package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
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
import org.robolectric.shadows.ShadowDialog;

/** An account renamed from its feed's menu: the dialog says what it does, Save closes it, the account's header takes the name. */
@RunWith(RobolectricTestRunner.class)
public class AccountRenameTest {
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
    public void theAccountTakesItsNewName() {
        NavigationActivity screen = ProductsTab.open();
        ProductsTab.tap(screen, "Мелриния Банк Расчётный счёт");
        FeedFragment feed = (FeedFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedFragment.class.getSimpleName());
        Dialog dialog = rename(feed);
        assertNotNull(ScreenTaps.find(dialog.getWindow().getDecorView(), "Rename the account"));  // its title
        ((EditText) ScreenTaps.find(dialog.getWindow().getDecorView(), "Расчётный счёт")).setText("Основной");
        ScreenTaps.tap(dialog.getWindow().getDecorView(), "Save");
        assertFalse(dialog.isShowing());
        BankSession.await(() -> "Мелриния Банк Основной".equals(((TextView) feed.requireView().findViewById(R.id.tv_label)).getText().toString()));
        assertEquals("Основной", bank.organization().accounts.get(0).alias);
    }

    /** The rename dialog, once the feed's presenter has the screen and offers the item. */
    private static Dialog rename(FeedFragment feed) {
        Menu menu = ((Toolbar) feed.requireView().findViewById(R.id.toolbar)).getMenu();
        BankSession.await(() -> {
            if (menu.findItem(R.id.menuSetAccountName).isVisible()) {
                menu.performIdentifierAction(R.id.menuSetAccountName, 0);
            }
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }
}
