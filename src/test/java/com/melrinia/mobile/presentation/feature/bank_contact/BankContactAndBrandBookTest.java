package com.melrinia.mobile.presentation.feature.bank_contact;

import static di.ScreenTaps.awaitTexts;
import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.brandbook.BrandBookActivity;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Two screens of the More menu: the bank's contacts, as the bank's environment gives them, and the brand book's palette. */
@RunWith(RobolectricTestRunner.class)
public class BankContactAndBrandBookTest {
    private BankSession bank;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void showsTheBanksContacts() {
        bank.server.bank().environment().put("description", "Поддержка: 8 800 100-20-30");
        Activity screen = Robolectric.buildActivity(BankContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankContactActivity.class)).setup().get();
        awaitTexts(screen, "Мелриния Банк", "Поддержка: 8 800 100-20-30");
    }

    @Test
    public void showsTheThemesColoursAndItsDialogs() {
        Activity screen = Robolectric.buildActivity(BrandBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrandBookActivity.class)).setup().get();
        TypedValue primary = new TypedValue();
        screen.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        int colour = primary.resourceId != 0 ? screen.getColor(primary.resourceId) : primary.data;
        awaitTexts(screen, "?colorPrimary", String.format("#%06X", colour & 0xFFFFFF));
        screen.findViewById(R.id.btn_dialog_simple).performClick();
        BankSession.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
