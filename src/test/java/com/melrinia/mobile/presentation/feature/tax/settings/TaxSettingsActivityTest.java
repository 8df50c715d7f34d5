package com.melrinia.mobile.presentation.feature.tax.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;

import com.melrinia.mobile.R;

import di.BankSession;
import di.RxSchedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tax settings (opened from the tax calendar) against the bank stand-in: they show what the bank keeps for the organisation,
 * and choosing another tax system asks for that system's own fields (USN: the object of taxation, no period).
 */
@RunWith(RobolectricTestRunner.class)
public class TaxSettingsActivityTest {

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
    public void showsTheSavedSettingsAndTheFieldsOfTheChosenTaxSystem() {
        TaxSettingsActivity screen = Robolectric.buildActivity(TaxSettingsActivity.class).setup().get();
        Spinner taxSystem = screen.findViewById(R.id.sp_tax_system);
        BankSession.await(() -> taxSystem.getCount() > 0 && taxSystem.getSelectedItem() != null);

        assertEquals(screen.getString(R.string.tax_system_osn), taxSystem.getSelectedItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sp_tax_period).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.sp_tax_object).getVisibility());

        for (int i = 0; i < taxSystem.getCount(); i++) {
            if (screen.getString(R.string.tax_system_usn).equals(taxSystem.getItemAtPosition(i))) {
                taxSystem.setSelection(i);
            }
        }
        BankSession.await(() -> screen.findViewById(R.id.sp_tax_object).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.sp_tax_period).getVisibility());
        assertEquals(screen.getString(R.string.income_type_income),
                ((Spinner) screen.findViewById(R.id.sp_tax_object)).getSelectedItem());
    }
}
