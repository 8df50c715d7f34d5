package com.melrinia.mobile.presentation.feature.organization;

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
        OrganizationInfoActivity screen = Robolectric.buildActivity(OrganizationInfoActivity.class).setup().get();
        Bank.Organization organization = bank.organization();
        BankSession.await(() -> texts(screen.findViewById(android.R.id.content)).contains(organization.inn));

        assertTrue(texts(screen.findViewById(android.R.id.content))
                .containsAll(List.of(organization.name, organization.kpp, organization.address, organization.director)));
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
