/*
 * Static setters fill the fragment's public presenter and viewModelFactory fields from outside the
 * class; the fragment's getters for both throw until these have run.
 */
package app.employee.personal;

import com.melrinia.mobile.presentation.feature.employees.info.screens.personal_data.mvp.EmployeePersonalDataPresenter;

import factory.EmployeeViewModelFactory;

public final class EmployeeFragmentBinder {

    public static void bindPresenter(EmployeePersonalDataFragment fragment, EmployeePersonalDataPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void bindViewModelFactory(EmployeePersonalDataFragment fragment, EmployeeViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }

}
