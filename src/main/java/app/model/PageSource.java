package app.model;

import api.ScheduleQuery;
import api.SwitchCommand;

/**
 * Exposes a ScheduleQuery as first and a SwitchCommand as second.
 */
public interface PageSource {
    ScheduleQuery getFirst();

    SwitchCommand getSecond();

    // The names the repositories ask for these data sources by.
    default ScheduleQuery getOperation() {
        return getFirst();
    }
}
