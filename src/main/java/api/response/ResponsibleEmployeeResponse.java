/*
 * Describes an employee by id, full name and occupation, with equality, hashing and toString over
 * those three in that order.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class ResponsibleEmployeeResponse {
    private String fullName;
    private String id;
    private String occupation;

    public final String getFullName() {
        return this.fullName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    /**
     * Null-safe field by field, checking id first and stopping at the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponsibleEmployeeResponse)) {
            return false;
        }
        ResponsibleEmployeeResponse responsibleEmployeeResponse = (ResponsibleEmployeeResponse) obj;
        if (!Intrinsics.areEqual(this.id, responsibleEmployeeResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, responsibleEmployeeResponse.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupation, responsibleEmployeeResponse.occupation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // All three fields must be non-null, as each is dereferenced. For "a", "b", "c":
        // (97*31+98)*31+99 = 3105*31+99 = 96354.
        return (((this.id.hashCode() * 31) + this.fullName.hashCode()) * 31) + this.occupation.hashCode();
    }

    /**
     * Prints the three fields in equality order; a null prints as "null".
     */
    public String toString() {
        return "ResponsibleEmployeeResponse(id=" + this.id + ", fullName=" + this.fullName + ", occupation=" + this.occupation + ")";
    }
}
