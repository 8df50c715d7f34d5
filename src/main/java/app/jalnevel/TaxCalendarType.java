package app.jalnevel;

/**
 * The tax calendar's task categories, as the tasks request sends them (category=ACTUAL|FUTURE|COMPLETED|OVERDUE).
 */
public enum TaxCalendarType {
    ACTUAL("ACTUAL"),
    FUTURE("FUTURE"),
    COMPLETED("COMPLETED"),
    OVERDUE("OVERDUE");

    private final String stringValue;

    TaxCalendarType(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
