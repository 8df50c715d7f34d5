package app.jalnevel;

/**
 * The event that a tax calendar task changed (completed, restored, paid): the task lists reload on
 * it.
 */
public enum TaxCalendarChange {
    INSTANCE
}
