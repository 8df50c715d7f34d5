package app.ui.more;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;


import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main navigation's More tab against the bank stand-in: its menu opens under the chosen organisation's name, with no
 * warning of the end of an authority that the bank does not end and no notifications bell for the bank's e-mail contact.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {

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
    public void showsTheOrganisationInTheMoreMenu() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // The main screen has opened its first tab.
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        find(root, BottomNavigation.class).selectByTag(screen.getString(R.string.navigation_tab_more));
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentByTag(MoreFragment.class.getSimpleName()) != null);
        ScreenTaps.awaitTexts(screen, bank.organization().name);
        // The bank gives no end of the user's authority: the tab warns of none.
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_authority_ending)).getText().toString());
        // The bank's contact type (e-mail) gives no notifications to open: their bell goes.
        BankSession.await(() -> !screen.findViewById(R.id.bt_notifications).isShown());
        // The features that the bank offers in its settings.
        ScreenTaps.awaitTexts(screen, "Help", "Tax calendar", "Currency rates");
    }

    @Test
    public void eachRowShowsItsWord() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        find(root, BottomNavigation.class).selectByTag(screen.getString(R.string.navigation_tab_more));
        ScreenTaps.awaitTexts(screen, "Bank contacts", "Constructed documents", "Exit", "Letters", "Settings", "Templates");
        for (String word : new String[] {"Settings", "Templates", "Exit"}) {  // the last rows take room too, the tab scrolling to them
            assertTrue(word, ScreenTaps.find(root, word).getHeight() > 0);
        }
        // No blank row (the warning of an authority's end shows only when the bank gives one), and the change of the
        // organisation shows its icon and says what it does.
        ScreenTaps.awaitTexts(screen, bank.organization().name);
        View more = screen.getSupportFragmentManager().findFragmentByTag(MoreFragment.class.getSimpleName()).requireView();
        assertEquals(blankRows(more).toString(), 0, blankRows(more).size());
        assertEquals("Choose the organisation", screen.findViewById(R.id.bt_change_organization).getContentDescription());
    }

    @Test
    public void eachWordOfTheTabBarIsSafeToTap() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        View bar = screen.findViewById(R.id.bottom_navigation);
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        for (String word : new String[] {"Payments", "Accounts", "Letters", "More", "Clear", "Main", "Clear"}) {
            ScreenTaps.tap(bar, word);
        }
        // "Clear" leaves the tab's screen as it is (no tab is selected then).
        BankSession.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
    }

    /** The rows shown with no words under this view. */
    private static java.util.List<View> blankRows(View view) {
        java.util.List<View> blank = new java.util.ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() == 0) {
            blank.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            blank.addAll(blankRows(((ViewGroup) view).getChildAt(i)));
        }
        return blank;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
