package app.document.status;

/** Which of the client's accounts a list holds: all of them, or only those that the employee may use. */
public enum AccessMode {
    ALL,
    WITH_ACCESS
}
