package com.melrinia.mobile.presentation.feature.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.organization.OrganizationInfoActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.DeviceListActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.LocaleChangeActivity;
import com.melrinia.mobile.presentation.feature.settings.screens.settings_sign.SettingsSignKeyPasswordActivity;

import di.BankSession;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings (from the More menu) against the bank stand-in: each row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsGroupActivityTest {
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
    public void eachRowOpensItsScreen() {
        SettingsGroupActivity screen = Robolectric.buildActivity(SettingsGroupActivity.class).setup().get();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) screen.getSupportFragmentManager()
                .findFragmentByTag("SettingsGroupFragment");
        Map<Integer, Class<?>> rows = Map.of(R.string.settings_part_screen_device_list_key, DeviceListActivity.class,
                R.string.settings_part_screen_organization_key, OrganizationInfoActivity.class,
                R.string.settings_part_screen_locale_key, LocaleChangeActivity.class,
                R.string.settings_part_screen_sign_key_password_key, SettingsSignKeyPasswordActivity.class);
        rows.forEach((key, opened) -> {
            Preference row = settings.findPreference(screen.getString(key));
            row.performClick();
            BankSession.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
            assertEquals(screen.getString(key), opened.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        });
    }

    @Test
    public void aSettingsScreenHasItsComponentWhenItMakesItsRows() {
        SettingsGroupActivity screen = Robolectric.buildActivity(SettingsGroupActivity.class).setup().get();
        RowsFromComponent rows = new RowsFromComponent();
        screen.getSupportFragmentManager().beginTransaction().add(rows, "rows").commitNow();
        assertEquals(bank.component, rows.componentAtRows);
    }

    /** A settings screen that reads what it was given while it makes its rows. */
    public static class RowsFromComponent extends app.base.BasePreferenceFragment {
        private di.AppComponent component;
        di.AppComponent componentAtRows;

        @Override
        public void injectComponent(di.AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
            componentAtRows = component;
        }
    }
}
