package com.melrinia.mobile.presentation.feature.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bankstub.Bank;

import di.BankSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The organisation info (opened from the settings) shows the chosen organisation as the bank stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationInfoActivityTest {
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
    public void showsTheOrganisationFromTheBank() {
        android.app.Activity settings = Robolectric.buildActivity(com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity.class).setup().get();
        android.app.Activity screen = di.ScreenTaps.open(settings, "Organisation");
        Bank.Organization organization = bank.organization();
        BankSession.await(() -> texts(screen.getWindow().getDecorView()).contains(organization.inn));

        List<String> texts = texts(screen.getWindow().getDecorView());
        assertEquals("Organisation", screen.getTitle().toString());
        assertTrue(texts.toString(), texts.contains(organization.name));
        // Each value stands under its caption.
        assertEquals(texts.indexOf("INN") + 1, texts.indexOf(organization.inn));
        assertEquals(texts.indexOf("KPP") + 1, texts.indexOf(organization.kpp));
        assertEquals(texts.indexOf("Address") + 1, texts.indexOf(organization.address));
        assertEquals(texts.indexOf("Director") + 1, texts.indexOf(organization.director));
    }

    @Test
    @Config(qualifiers = "ru")
    public void showsTheBanksRatingNoteAndFoundersInRussian() {
        android.app.Activity settings = Robolectric.buildActivity(com.melrinia.mobile.presentation.feature.settings.SettingsGroupActivity.class).setup().get();
        android.app.Activity screen = di.ScreenTaps.open(settings, "Организация");
        di.ScreenTaps.awaitTexts(screen, "Руководитель", "Действующая", "Сведений о долгах и банкротстве нет", "Учредители",
                "Иванов Иван Иванович", "Петрова Мария Сергеевна");
        // With a rating, the check of the organisation is not offered.
        assertNull(di.ScreenTaps.find(screen.getWindow().getDecorView(), "Проверить организацию"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
