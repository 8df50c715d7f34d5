package schedulemodel;

import app.model.identified.IdentifiedContent;

/**
 * One year of a credit's repayment schedule, as a tab of the schedule screen: its position among the
 * years (the id the screen selects it by) and the year.
 */
public final class ScheduleModel implements IdentifiedContent {

    private final int id;
    private final int year;

    public ScheduleModel(int id, int year) {
        this.id = id;
        this.year = year;
    }

    public final int getId() {
        return id;
    }

    public final int getYear() {
        return year;
    }

    @Override
    public Object content() {
        return year;
    }

    @Override
    public Object id() {
        return id;
    }
}
