package app.config;

/**
 * The module a payment step belongs to.
 */
public enum ModuleType {
    BUDGET
}
