package app.config;

/**
 * The kind of payment that a reference book (the charge creators) is opened for: tax, budget or customs.
 */
public enum ThesaurusType {
    TAX,
    BUDGET,
    CUSTOMS
}
