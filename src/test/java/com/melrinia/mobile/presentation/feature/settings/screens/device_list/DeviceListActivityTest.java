package com.melrinia.mobile.presentation.feature.settings.screens.device_list;

import static org.junit.Assert.assertThrows;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SimpleDialogFragment;

import bankstub.Bank;
import bankstub.Bank.BankException;

import com.melrinia.mobile.R;

import di.BankSession;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The trusted devices (opened from the settings) against the bank stand-in: the user's bound devices are listed,
 * this one first, and another one is unbound after its confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {
    private BankSession bank;

    @Before
    public void startBank() throws Exception {
        bank = new BankSession();
    }

    @After
    public void stopBank() {
        bank.close();
    }

    @Test
    public void listsTheBoundDevicesAndUnbindsAnother() {
        Bank stand = bank.server.bank();
        String challenge = "d".repeat(43);
        Map<String, Object> otp = stand.sendOtp("client", "client123", "password", challenge);
        Map<String, Object> other = stand.bind("client", (String) otp.get("otpCodeNumber"), stand.lastSentCode(), challenge,
                "password", null);

        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        BankSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ln_device).performClick();
        BankSession.await(() -> dialog(screen) != null);
        dialog(screen).requireView().findViewById(R.id.btn_ok).performClick();
        BankSession.await(() -> list.getAdapter().getItemCount() == 1);

        assertThrows(BankException.class,
                () -> stand.accountToken("password", (String) other.get("internalId"), (String) other.get("password")));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static SimpleDialogFragment dialog(DeviceListActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SimpleDialogFragment && fragment.getView() != null) {
                return (SimpleDialogFragment) fragment;
            }
        }
        return null;
    }
}
