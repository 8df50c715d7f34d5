package di;

import android.app.Activity;

import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import org.robolectric.Robolectric;

/** For the products tests: the main screen of a BankSession's client with its Accounts tab chosen, and a tap on a row's text. */
public final class ProductsTab {
    private ProductsTab() {
    }

    /** The main screen, once the Accounts tab shows its products. */
    public static NavigationActivity open() {
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BankSession.await(() -> {  // the tabs take taps once the main tab has set them up
            tap(screen, "Accounts");
            return screen.getSupportFragmentManager().findFragmentByTag("ProductsFragment") != null;
        });
        return screen;
    }

    /** Taps the row that shows this text, once the screen shows it. */
    public static void tap(Activity screen, String text) {
        ScreenTaps.tap(screen.getWindow().getDecorView(), text);
    }
}
