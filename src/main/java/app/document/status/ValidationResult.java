package app.document.status;

import java.util.Map;

/**
 * The bank's answer to a document check (docs/{type}/validate): the errors and the warnings, each a map from a
 * field's name to its message. A document with no errors may be saved; warnings are shown and may be ignored.
 */
public final class ValidationResult {
    private final Map<String, String> errors;
    private final Map<String, String> warnings;

    public ValidationResult(Map<String, String> errors, Map<String, String> warnings) {
        this.errors = errors;
        this.warnings = warnings;
    }

    public final Map<String, String> getErrors() {
        return this.errors;
    }

    public final Map<String, String> getWarnings() {
        return this.warnings;
    }

    @Override
    public String toString() {
        return "ValidationResult(errors=" + this.errors + ", warnings=" + this.warnings + ")";
    }
}
