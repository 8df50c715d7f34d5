package employeefilter;

import employee.EmployeeCategory;

import java.util.Collections;

/**
 * The employee list's filter: the chosen category and the search text.
 */
public final class EmployeeFilter {
    public static final Companion Companion = new Companion();

    private final EmployeeCategory category;
    private final String query;

    public EmployeeFilter(EmployeeCategory category, String query) {
        this.category = category;
        this.query = query;
    }

    public static EmployeeFilter copy$default(EmployeeFilter filter, EmployeeCategory category, String query, int mask,
                                              Object marker) {
        return new EmployeeFilter((mask & 1) != 0 ? filter.category : category, (mask & 2) != 0 ? filter.query : query);
    }

    public EmployeeCategory getCategory() {
        return category;
    }

    public String getQuery() {
        return query;
    }

    public static final class Companion {
        private Companion() {
        }

        /** All employees, no search text; only ALL offered until the list is loaded. */
        public EmployeeFilter empty() {
            return new EmployeeFilter(new EmployeeCategory(EmployeeFilterData.ALL,
                    Collections.singletonList(EmployeeFilterData.ALL)), "");
        }

        public EmployeeFilter createDefault() {
            return empty();
        }

        public EmployeeFilter getDefault() {
            return empty();
        }
    }
}
