package com.melrinia.mobile.presentation.feature.employees.info.mvp;

import com.melrinia.mobile.presentation.feature.employees.info.model.Employee;

import core.BaseApi;

import lj0.z_2;

/**
 * What the employee card loads: the employee by id, as the card's tabs show him.
 */
public interface EmployeeInfoInteractor extends BaseApi {
    z_2<Employee> getEmployee(long employeeId);
}
