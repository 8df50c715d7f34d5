package com.melrinia.mobile.presentation.feature.employees.info.model;

import app.resources.ResourceManager;

import com.melrinia.mobile.R;

/**
 * The tabs of the employee card: personal data, salary project and access to the bank.
 */
public enum EmployeeInfoTab {
    PERSONAL_DATA(R.string.employee_tab_personal_data),
    SALARY(R.string.employee_tab_salary),
    ACCESS(R.string.employee_tab_access);

    private final int titleId;

    EmployeeInfoTab(int titleId) {
        this.titleId = titleId;
    }

    public String getTitle(ResourceManager resources) {
        return resources.getString(titleId);
    }
}
