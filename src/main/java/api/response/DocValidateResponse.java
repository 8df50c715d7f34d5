/*
 * Carries the result of a document check as two maps from a key to a message, one for errors and
 * one for warnings. Both maps are required at construction, and equals, hashCode and toString read
 * them directly.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class DocValidateResponse {
    public static final int $stable = 8;
    private final Map<String, String> errors;
    private final Map<String, String> warnings;

    public DocValidateResponse(Map<String, String> errors, Map<String, String> warnings) {
        // checkNotNullParameter throws on a null map, so hashCode can call hashCode on both fields
        // without null checks. The constructor keeps the passed references, so later changes to
        // those maps show through the getters.
        Intrinsics.checkNotNullParameter(errors, "errors");
        Intrinsics.checkNotNullParameter(warnings, "warnings");
        this.errors = errors;
        this.warnings = warnings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocValidateResponse)) {
            return false;
        }
        DocValidateResponse docValidateResponse = (DocValidateResponse) obj;
        if (!Intrinsics.areEqual(this.errors, docValidateResponse.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warnings, docValidateResponse.warnings)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Errors are weighted by 31 and warnings are added. Example: two empty maps each hash to
        // 0, giving 0 × 31 + 0 = 0.
        return (this.errors.hashCode() * 31) + this.warnings.hashCode();
    }

    @Override
    public String toString() {
        return "DocValidateResponse(errors=" + this.errors + ", warnings=" + this.warnings + ")";
    }

    public final Map<String, String> getErrors() {
        return this.errors;
    }

    public final Map<String, String> getWarnings() {
        return this.warnings;
    }
}
