package com.melrinia.mobile.presentation.feature.employees.info.mvp;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;

import core.BaseApi;
import io.reactivex.Single;


/**
 * What the employee card loads: the employee by id, as the card's tabs show him.
 */
public interface EmployeeInfoInteractor extends BaseApi {
    Single<Employee> getEmployee(long employeeId);
}
