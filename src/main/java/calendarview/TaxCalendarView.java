package calendarview;

import app.bank.view.BankView;
import app.tasks.status.TaskStatus;

/**
 * The tax calendar screen: its tabs show how many tasks each holds.
 */
public interface TaxCalendarView extends BankView {
    void showTasksCount(TaskStatus status, int count);
}
