package com.melrinia.mobile.presentation.feature.thesaurus.screens;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type.DocIdentityTypeThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.employee.EmployeeThesaurusActivity;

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

/** The reference books of identity documents and of employees, against the bank stand-in: each shows the bank's rows. */
@RunWith(RobolectricTestRunner.class)
public class DocTypesAndEmployeesBooksTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void showTheDocumentTypesInUseAndTheEmployees() {
        Activity types = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), DocIdentityTypeThesaurusActivity.class));
        ScreenTaps.awaitTexts(types, "Паспорт гражданина РФ", "Паспорт иностранного гражданина");
        // The bank's deprecated type is left out.
        assertFalse(ScreenTaps.texts(types).contains("Свидетельство о рождении"));

        Activity employees = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), EmployeeThesaurusActivity.class));
        ScreenTaps.awaitTexts(employees, "Смирнова Анна Петровна");
    }
}
