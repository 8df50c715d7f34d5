package com.melrinia.mobile.presentation.feature.tax.requisites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.tax.settings.TaxSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.TaxSettingsModel;
import di.BankSession;
import di.RxSchedulers;

/**
 * The requisites of tax payments, opened from the tax settings: the bank is found by its BIC, the requisites go
 * back to the settings only when each field passes its rule, and the settings save them at the bank.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxRequisitesJobTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void logIn() throws Exception {
        bank = new BankSession();
    }

    @After
    public void close() {
        bank.close();
    }

    @Test
    public void requisitesFilledOnTheirScreenGoBackToTheTaxSettings() {
        TaxSettingsActivity settings = Robolectric.buildActivity(TaxSettingsActivity.class).setup().get();
        Spinner taxSystem = settings.findViewById(R.id.sp_tax_system);
        BankSession.await(() -> taxSystem.getSelectedItem() != null);
        settings.findViewById(R.id.btn_requisites).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        TaxRequisitesSettingsActivity screen = Robolectric.buildActivity(TaxRequisitesSettingsActivity.class, next).setup().get();
        EditText bankName = screen.findViewById(R.id.actv_fns_bank);
        EditText bic = screen.findViewById(R.id.et_fns_bic);
        bic.setText("044525225");
        BankSession.await(() -> bankName.getText().length() > 0);
        fill(screen, "fns_inn", "7727406020", "fns_kpp", "7701", "fns_name", "ИФНС России № 27 по г. Москве",
                "fns_account", "03100643000000017300", "fns_oktmo", "45382000", "fss_inn", "7710030411", "fss_kpp", "771001001",
                "fss_name", "ГУ МРО ФСС РФ", "fss_oktmo", "45382000");
        screen.findViewById(R.id.btn_tax_req_save).performClick();
        assertNotNull(((EditText) screen.findViewById(R.id.et_fns_kpp)).getError());
        assertFalse(screen.isFinishing());

        fill(screen, "fns_kpp", "770101001");
        screen.findViewById(R.id.btn_tax_req_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        TaxSettingsModel.TaxRequisitesSettings tax = shadowOf(screen).getResultIntent().getParcelableExtra(TaxRequisitesSettingsActivity.EXTRA_TAX);
        assertEquals("45382000", tax.getOktmo());
        assertEquals("044525225", tax.getBic());

        // Back in the settings, the requisites are saved at the bank with them.
        shadowOf(settings).receiveResult(next, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        settings.findViewById(R.id.btn_save).performClick();
        BankSession.await(settings::isFinishing);
        TaxSettingsActivity reopened = Robolectric.buildActivity(TaxSettingsActivity.class).setup().get();
        TextView requisites = reopened.findViewById(R.id.tv_requisites);
        BankSession.await(() -> requisites.getText().toString().contains("45382000"));
    }

    @Test
    public void aTreasuryBanksOnlyTreasuryAccountIsTheBankAccountAndAnotherBicClearsIt() {
        TaxRequisitesSettingsActivity screen = Robolectric.buildActivity(TaxRequisitesSettingsActivity.class,
                TaxRequisitesSettingsActivity.createIntent(RuntimeEnvironment.getApplication(),
                        new TaxSettingsModel.TaxRequisitesSettings("", "", "", "", "", "", "", "", false),
                        new TaxSettingsModel.InsuranceRequisitesSettings("", "", "", ""))).setup().get();
        Spinner accounts = screen.findViewById(R.id.sp_fns_accounts);
        EditText bankAccount = screen.findViewById(R.id.et_fns_bank_account);

        ((EditText) screen.findViewById(R.id.et_fns_bic)).setText("004525988");
        BankSession.await(() -> bankAccount.getText().length() > 0);
        assertEquals("40102810545370000003", bankAccount.getText().toString());
        assertEquals(2, accounts.getAdapter().getCount());
        assertEquals(1, accounts.getSelectedItemPosition());

        ((EditText) screen.findViewById(R.id.et_fns_bic)).setText("0045");
        assertEquals(View.GONE, accounts.getVisibility());
        assertEquals("", bankAccount.getText().toString());
    }

    private static void fill(Activity screen, String... tagsAndValues) {
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            ((EditText) screen.getWindow().getDecorView().findViewWithTag(tagsAndValues[i])).setText(tagsAndValues[i + 1]);
        }
    }
}
