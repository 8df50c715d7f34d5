package com.melrinia.mobile.presentation.feature.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import app.dialog.SimpleDialogFragment;
import app.ui.more.MoreFragment;

import bankstub.Bank;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The More menu (the main screen's last tab) against the bank stand-in: its settings row, and the exit ends the session. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {
    private BankSession bank;

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    private NavigationActivity openMore() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class,
                NavigationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ((BottomNavigation) main.findViewById(R.id.bottom_navigation)).selectByTag(main.getString(R.string.navigation_tab_more));
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) instanceof MoreFragment);
        return main;
    }

    @Test
    public void theSettingsOpenFromTheMenu() {
        NavigationActivity main = openMore();
        main.findViewById(R.id.tv_settings).performClick();
        BankSession.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SettingsGroupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExitEndsTheSessionAtTheBank() {
        NavigationActivity main = openMore();
        main.findViewById(R.id.tv_exit).performClick();
        BankSession.await(() -> dialog(main) != null || !open(bank));
        if (dialog(main) != null) {
            dialog(main).requireView().findViewById(R.id.btn_ok).performClick();
        }
        BankSession.await(() -> !open(bank));
        assertThrows(Bank.BankException.class, bank::organization);
    }

    /** Whether the bank still takes the session's token. */
    private static boolean open(BankSession bank) {
        try {
            bank.organization();
            return true;
        } catch (Bank.BankException ended) {
            return false;
        }
    }

    private static SimpleDialogFragment dialog(NavigationActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SimpleDialogFragment && fragment.getView() != null) {
                return (SimpleDialogFragment) fragment;
            }
        }
        return null;
    }
}
