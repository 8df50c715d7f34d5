/*
 * Immutable pairing of a numeric id with its description text, compared and hashed on both.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class SalaryPayMethodModel {
    private final String description;
    private final int id;

    public SalaryPayMethodModel(int id, String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SalaryPayMethodModel)) {
            return false;
        }

        SalaryPayMethodModel that = (SalaryPayMethodModel) other;
        // The id is compared first, and the description is compared only when the ids match.
        if (this.id != that.id) {
            return false;
        } else {
            return Intrinsics.areEqual(this.description, that.description);
        }
    }

    public int hashCode() {
        // Integer.hashCode(id) is the id itself, so id 3 gives 3 * 31 = 93 plus the description's
        // hash.
        return Integer.hashCode(this.id) * 31 + this.description.hashCode();
    }

    public String toString() {
        return "SalaryPayMethodModel(id=" + this.id + ", description=" + this.description + ")";
    }
}
