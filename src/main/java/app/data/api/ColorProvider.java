/*
 * Maps an EmployeeCategory to an Integer synchronously; the boxed return type permits null.
 */
package app.data.api;

import core.BaseApi;
import employee.EmployeeCategory;

public interface ColorProvider extends BaseApi {
    Integer resolveColor(EmployeeCategory employeeCategory);
}
