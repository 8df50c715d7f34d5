package com.melrinia.mobile.presentation.feature.filter.category.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melrinia.mobile.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import employee.EmployeeCategory;
import employeefilter.EmployeeFilterData;

/**
 * The employee list's category filter: it offers only the categories of the loaded employees and hands the chosen
 * one back as its result.
 */
@RunWith(RobolectricTestRunner.class)
public class EmployeesFilterActivityTest {

    @Test
    public void offersTheAvailableCategoriesAndReturnsTheChosenOne() {
        EmployeeCategory category = new EmployeeCategory(EmployeeFilterData.ALL,
                Arrays.asList(EmployeeFilterData.ALL, EmployeeFilterData.THERE_ACCESS));
        Intent intent = EmployeesFilterActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), category);
        Activity screen = Robolectric.buildActivity(EmployeesFilterActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rb_employee_access).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rb_employee_es).getVisibility());

        screen.findViewById(R.id.rb_employee_access).performClick();
        screen.findViewById(R.id.btn_apply).performClick();

        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        EmployeeCategory chosen = shadow.getResultIntent().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
        assertEquals(EmployeeFilterData.THERE_ACCESS, chosen.getFilterType());
        assertEquals(category.getAvailableFilters(), chosen.getAvailableFilters());
    }
}
