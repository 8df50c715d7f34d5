package di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import app.account.types.ConfirmationPolicy;
import app.settings.signkey.SettingsSignKeyPasswordFragment;

import com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;
import com.melrinia.mobile.presentation.feature.notification.lanletia.view.notification.activity.NotificationVskActivity;
import com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.CreditRepaymentActivity;
import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity;
import com.melrinia.mobile.presentation.feature.templates.list.TemplateListFragment;

import folders.MailFolder;

import letter.list.LettersListFragment;

import merchant.screen.MerchantScreenModel;

import minozo.MerchantCustomersFragment;

import obrador.ContractorEventsFragment;

import orderinfo.DocumentInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The component graph builds each wired screen's presenter, with its real use cases, repositories and api clients,
 * when the screen starts and injects itself through the app's component (as BaseActivity and BaseFragment do).
 */
@RunWith(RobolectricTestRunner.class)
public class WiredScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void signKeyScreensGetTheirPresenters() {
        assertNotNull(start(SelectSignKeyActivity.class, SelectSignKeyActivity.Companion.createIntent(app)).presenter);
        OrderEsViewActivity order = start(OrderEsViewActivity.class, new Intent(app, OrderEsViewActivity.class)
            .putExtra("EXTRA_KEY_PARAM", new DocumentInfo("123", 0L, 0L, false)));
        assertNotNull(order.presenter);
        assertNotNull(order.rxPermissions);
    }

    @Test
    public void paymentAndCreditScreensGetTheirPresenters() {
        PaymentTotalActivity total = start(PaymentTotalActivity.class,
            PaymentTotalActivity.Companion.createIntent(app, "1", "100.00", false, "payment"));
        assertNotNull(total.presenter);
        assertNotNull(total.rxPermissions);
        assertNotNull(start(CreditRepaymentActivity.class, CreditRepaymentActivity.Companion.createIntent(7L, app)).presenter);
    }

    @Test
    public void messengerLettersAndEmployeesGetTheirPresenters() {
        assertNotNull(start(NotificationVskActivity.class,
            NotificationVskActivity.Companion.createIntent(app, 1L, "", "Bank", "#336699")).getPresenter());
        assertNotNull(host(LettersListFragment.Companion.newInstance(MailFolder.values()[0])).presenter);
        // Created only: the screen asks the session's client (set by log-in) once it is shown.
        assertNotNull(Robolectric.buildActivity(EmployeeCreateActivity.class, EmployeeCreateActivity.INSTANCE.createIntent(app)).create().get()
            .presenter);
    }

    @Test
    public void counterpartyTemplateAndMerchantScreensGetTheirPresenters() {
        ContractorEventsFragment events = host(ContractorEventsFragment.companion.newInstance(7L));
        assertNotNull(events.presenter);
        // Its events come 200 ms late on a computation thread (the rule's main thread runs them there): closed first, so that
        // none touches its views off the main thread or posts to the main looper of the next test.
        events.getParentFragmentManager().beginTransaction().remove(events).commitNow();
        assertNotNull(host(TemplateListFragment.FACTORY.newInstance(false)).presenter);
        assertNotNull(host(MerchantCustomersFragment.Companion.newInstance(new MerchantScreenModel("Shop", "M1", "5411 Groceries", "+70000000000",
            "RU", "101000", "643", "77", "Moscow", "Tverskaya 1"))).presenter);
    }

    /** The sign-key password settings and signing share the session's kept passwords: "Always" forgets them. */
    @Test
    public void signKeySettingsForgetThePasswordsKeptForTheSession() throws Exception {
        BankSession bank = new BankSession();
        try {
            bank.component.shortTermPasswordSignKeyStorage().putPassword("key1", "Secret2026");
            SettingsSignKeyPasswordActivity screen = start(SettingsSignKeyPasswordActivity.class, new Intent(app, SettingsSignKeyPasswordActivity.class));
            ((SettingsSignKeyPasswordFragment) screen.getSupportFragmentManager().getFragments().get(0)).presenter
                .setRequestPassword(ConfirmationPolicy.ALWAYS);  // "Always" picked from the list
            assertFalse(bank.component.shortTermPasswordSignKeyStorage().hasPassword("key1"));
        } finally {
            bank.close();
        }
    }

    private static <A extends Activity> A start(Class<A> type, Intent intent) {
        A screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static <F extends Fragment> F host(F screen) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
