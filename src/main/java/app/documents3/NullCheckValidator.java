/*
 * Gives the no-category colour resource for a null category and null for every other category.
 */
package app.documents3;

import app.data.api.ColorProvider;
import app.resources.ResourceIds2;
import employee.EmployeeCategory;

public final class NullCheckValidator implements ColorProvider {
    @Override
    public Integer resolveColor(EmployeeCategory category) {
        if (category == null) {
            return Integer.valueOf(ResourceIds2.noCategoryColor);
        }
        return null;
    }
}
