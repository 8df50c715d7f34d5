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

    /** Scrolls the Accounts tab's products until the row that shows this text shows (a deposit's is below the accounts), then taps it. */
    public static void tapListed(NavigationActivity screen, String text) {
        androidx.recyclerview.widget.RecyclerView products = screen.getSupportFragmentManager().findFragmentByTag("ProductsFragment")
                .requireView().findViewById(com.melrinia.mobile.R.id.rv_products);
        BankSession.await(() -> {
            for (int i = 0; i < products.getAdapter().getItemCount() && ScreenTaps.find(screen.getWindow().getDecorView(), text) == null; i++) {
                products.scrollToPosition(i);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            return ScreenTaps.find(screen.getWindow().getDecorView(), text) != null;
        });
        tap(screen, text);
    }

    /** Taps the row that shows this text, once the screen shows it. */
    public static void tap(Activity screen, String text) {
        ScreenTaps.tap(screen.getWindow().getDecorView(), text);
    }
}
