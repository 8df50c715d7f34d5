package com.melrinia.mobile.presentation.feature.settings.screens.device_list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SimpleDialogFragment;

import bankstub.Bank;
import bankstub.Bank.BankException;

import com.melrinia.mobile.R;

import di.BankSession;
import di.ScreenTaps;

import java.util.ArrayList;
import java.util.List;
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
        List<Map<String, Object>> others = new ArrayList<>();
        for (String challenge : new String[] {"d".repeat(43), "e".repeat(43)}) {
            Map<String, Object> otp = stand.sendOtp("client", "client123", "password", challenge);
            others.add(stand.bind("client", (String) otp.get("otpCodeNumber"), stand.lastSentCode(), challenge, "password", null));
        }

        DeviceListActivity screen = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        BankSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        layout(list);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        // The user taps the device's name.
        ScreenTaps.tap(row, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        BankSession.await(() -> dialog(screen) != null);
        dialog(screen).requireView().findViewById(R.id.btn_ok).performClick();
        BankSession.await(() -> list.getAdapter().getItemCount() == 2);

        // One of the two other devices is unbound: its credentials no longer give a token.
        assertEquals(1, others.stream().filter(device -> {
            try {
                stand.accountToken("password", (String) device.get("internalId"), (String) device.get("password"));
                return false;
            } catch (BankException unbound) {
                return true;
            }
        }).count());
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
