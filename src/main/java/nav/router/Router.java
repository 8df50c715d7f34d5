/*
 * Declares a router built through RouterBuilder, optionally with a TaskStatus, whose navigate
 * takes a TaxCalendarTasksListFragment.
 */
package nav.router;

import ui.jalnevel.tasks.TaxCalendarTasksListFragment;

import app.tasks.status.TaskStatus;

public interface Router {
    interface RouterBuilder {
        Router build();

        RouterBuilder withOptions(TaskStatus options);
    }

    void navigate(TaxCalendarTasksListFragment view);
}
