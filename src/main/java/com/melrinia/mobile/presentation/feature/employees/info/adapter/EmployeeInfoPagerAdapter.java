package com.melrinia.mobile.presentation.feature.employees.info.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.employee.personal.EmployeePersonalDataFragment;
import app.resources.ResourceManager;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;
import com.melrinia.mobile.presentation.feature.employees.info.model.EmployeeInfoTab;

import employee.salary.EmployeeSalaryEditFragment;
import employees.access.ui.EmployeeAccessFragment;

import java.util.List;

/**
 * The employee card's pages, one fragment a tab, each made for the loaded employee.
 */
public final class EmployeeInfoPagerAdapter extends FragmentStatePagerAdapter {
    private final Employee employee;
    private final ResourceManager resources;
    private final List<EmployeeInfoTab> tabs;

    public EmployeeInfoPagerAdapter(Employee employee, ResourceManager resources, List<EmployeeInfoTab> tabs,
                                    FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.employee = employee;
        this.resources = resources;
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (tabs.get(position)) {
            case SALARY:
                return EmployeeSalaryEditFragment.Companion.newInstance(employee);
            case ACCESS:
                return EmployeeAccessFragment.Companion.newInstance(employee);
            default:
                return EmployeePersonalDataFragment.FACTORY.newInstance(employee);
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle(resources);
    }
}
