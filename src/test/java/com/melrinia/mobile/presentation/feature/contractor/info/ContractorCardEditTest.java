package com.melrinia.mobile.presentation.feature.contractor.info;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import bankstub.Bank;

import com.melrinia.mobile.R;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A counterparty's card: its check's counters with their captions, and its name edited from the toolbar's Edit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ContractorCardEditTest {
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
    public void theCardsEditRenamesTheCounterparty() {
        bank.switchOn(Bank.INDICATOR_LICENCE);
        Bank.Contractor vector = bank.organization().contractors.get(0);
        Activity card = ScreenTaps.start(ContractorViewActivity.COMPANION.createIntent(RuntimeEnvironment.getApplication(), vector.id));
        ScreenTaps.awaitTexts(card, "Critical: 0", "Attention: 0", "Positive: 0", "Neutral: 0");
        Menu menu = ((Toolbar) card.findViewById(R.id.toolbar)).getMenu();
        BankSession.await(() -> menu.findItem(R.id.action_edit) != null && menu.findItem(R.id.action_edit).isVisible()
                && "Edit".contentEquals(menu.findItem(R.id.action_edit).getTitle()));
        menu.performIdentifierAction(R.id.action_edit, 0);
        EditText name = card.findViewById(R.id.et_name);
        // A blank name is refused with the app's message.
        name.requestFocus();
        name.setText(" ");
        card.findViewById(R.id.ib_save_name).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.view.View message = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        org.junit.Assert.assertNotNull(ScreenTaps.find(message, "Enter the counterparty's name"));
        ScreenTaps.tap(message, "OK");
        assertEquals("ООО «Вектор»", vector.name);
        name.setText("ООО «Вектор-Юг»");
        card.findViewById(R.id.ib_save_name).performClick();
        BankSession.await(() -> "ООО «Вектор-Юг»".equals(vector.name));
        ScreenTaps.awaitTexts(card, "ООО «Вектор-Юг»");
    }
}
