package app.config;

/**
 * The kind of payment that a reference book (the charge creators) is opened for: budget or customs.
 */
public enum ThesaurusType {
    BUDGET,
    CUSTOMS
}
