package payments.forms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import di.BankSession;
import di.ScreenTaps;

/** For the forms' tests: the Payments tab of the main screen, and the cloud key chosen with its password for a form. */
final class FormsSigning {
    private FormsSigning() {
    }

    static NavigationActivity paymentsTab() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class,
                NavigationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        BankSession.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.navigation_container) != null);
        ScreenTaps.tap(main.getWindow().getDecorView(), "Payments");
        return main;
    }

    /** The key list that the form opened: the cloud key tapped, its password typed, Apply; the answer goes back to the form. */
    static void signWithCloudKey(Activity form) {
        signWithCloudKey(form, "12345678");
    }

    static void signWithCloudKey(Activity form, String password) {
        ScreenTaps.signWithCloudKey(form, password);
    }
}
