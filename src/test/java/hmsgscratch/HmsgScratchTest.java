package hmsgscratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import di.BankSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HmsgScratchTest {
    BankSession bank;
    Context ctx;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    void open(String label, Class<? extends Activity> type, Intent intent) {
        try {
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            List<String> t = new ArrayList<>();
            texts(a.getWindow().getDecorView(), t);
            if (a instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    t.add("[frag " + f.getClass().getSimpleName() + " " + (f.getArguments() == null ? "" : f.getArguments().keySet().stream().map(k -> k + "=" + f.getArguments().get(k)).toList()) + "]");
                }
            }
            System.out.println("SCREEN " + label + ": " + t + " toast=" + ShadowToast.getTextOfLatestToast() + " next=" + shadowOf(a).peekNextStartedActivity());
        } catch (Throwable e) {
            System.out.println("SCREEN " + label + " FAILED: " + e);
            e.printStackTrace(System.out);
        }
    }

    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void all() {
        String which = System.getProperty("screens", "all");
        if (which.contains("all") || which.contains("emp")) {
        open("employeeList", com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity.class,
            new Intent(ctx, com.melrinia.mobile.presentation.feature.employees.list.EmployeeListActivity.class));
        open("employeeCreate", com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity.class,
            com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity.INSTANCE.createIntent(ctx));
        }
        if (which.contains("all") || which.contains("notif")) {
        open("clientNotifications", com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity.class,
            new Intent(ctx, com.melrinia.mobile.presentation.feature.notification.client_notification.ClientNotificationsActivity.class));
        open("notificationSettings", com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity.class,
            new Intent(ctx, com.melrinia.mobile.presentation.feature.notification.settings.NotificationSettingsActivity.class));
        open("vsk2", app.notification.ui.NotificationVskActivity2.class,
            new Intent(ctx, app.notification.ui.NotificationVskActivity2.class).putExtra("KEY_IMAGE_URL", "http://x/y.png").putExtra("KEY_NOTIFICATIONS_ID", 5L));
        }
        if (which.contains("all") || which.contains("more")) {
        open("bankContact", com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity.class,
            new Intent(ctx, com.melrinia.mobile.presentation.feature.bank_contact.BankContactActivity.class));
        open("brandBook", com.melrinia.mobile.presentation.feature.brandbook.BrandBookActivity.class,
            new Intent(ctx, com.melrinia.mobile.presentation.feature.brandbook.BrandBookActivity.class));
        }
        if (which.contains("all") || which.contains("chat")) {
        open("chat", com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity.class,
            com.melrinia.mobile.presentation.feature.chat.ChatWebimActivity.companion.createIntent(ctx));
        open("fullscreen", com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity.class,
            com.melrinia.mobile.presentation.feature.chat.image.FullscreenImageActivity.Companion.createIntent(ctx, "http://x/y.png", "y.png"));
        }
        if (which.contains("all") || which.contains("sbp")) {
        open("merchant", com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity.class,
            com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity.Companion.createIntent(ctx,
                new merchant.screen.MerchantScreenModel("Shop", "M1", "5411 Groceries", "+70000000000", "RU", "101000", "643", "77", "Moscow", "Tverskaya 1")));
        open("qr", com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity.class,
            com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity.Companion.createIntent(ctx, "1", app.scan.QrSource.QR));
        open("link", com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity.class,
            com.melrinia.mobile.presentation.feature.sbp.payment_link.info.SbpB2BPaymentLinkViewActivity.Companion.createIntent(ctx, "1"));
        open("accountEdit", com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.ContractorAccountEditActivity.class,
            com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.ContractorAccountEditActivity.factory.createIntent(ctx,
                new contractor.account.AccountEditParams(bank.organization().contractors.get(0).id, null)));
        }
    }
}
