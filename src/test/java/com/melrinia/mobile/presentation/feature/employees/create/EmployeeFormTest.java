package com.melrinia.mobile.presentation.feature.employees.create;

import static org.junit.Assert.assertNull;
import di.ScreenTaps;
import static org.robolectric.Shadows.shadowOf;

import app.resources.ResourceIds2;

import com.melrinia.mobile.R;

import di.BankSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new employee's form goes on to the key's choice only complete: with a patronymic, unless the employee has none. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeFormTest {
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
    public void anEmptyPatronymicIsRefusedUnlessTheEmployeeHasNone() {
        EmployeeCreateActivity form = Robolectric.buildActivity(EmployeeCreateActivity.class,
                EmployeeCreateActivity.INSTANCE.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ScreenTaps.type(form.findViewById(R.id.ef_surname), "Петров");
        ScreenTaps.type(form.findViewById(R.id.ef_name), "Пётр");
        ScreenTaps.type(form.findViewById(R.id.ef_position), "Кассир");
        form.findViewById(R.id.btn_save).performClick();
        String refused = form.getString(ResourceIds2.error_required_fields);
        BankSession.await(() -> form.getSupportFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown.getArguments() != null && refused.equals(shown.getArguments().getString("MESSAGE"))));
        assertNull(shadowOf(form).peekNextStartedActivity());

        form.findViewById(R.id.switch_no_patronymic).performClick();
        form.findViewById(R.id.btn_save).performClick();
        BankSession.await(() -> shadowOf(form).peekNextStartedActivity() != null);
    }
}
