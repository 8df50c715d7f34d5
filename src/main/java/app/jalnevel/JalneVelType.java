package app.jalnevel;

/**
 * The tax calendar's task categories, as the tasks request sends them (category=ACTUAL|FUTURE|COMPLETED|OVERDUE).
 */
public enum JalneVelType {
    ACTUAL("ACTUAL"),
    FUTURE("FUTURE"),
    COMPLETED("COMPLETED"),
    OVERDUE("OVERDUE");

    private final String stringValue;

    JalneVelType(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return stringValue;
    }
}
