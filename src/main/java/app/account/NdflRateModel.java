package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class NdflRateModel {
    private final String description;
    private final int id;
    private final String rate;

    /**
     * The id is a primitive and needs no check. A null rate or description throws before any field
     * is assigned.
     */
    public NdflRateModel(int id, String rate, String description) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.rate = rate;
        this.description = description;
    }

    public final int getId() {
        return this.id;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getDescription() {
        return this.description;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NdflRateModel)) {
            return false;
        }
        NdflRateModel ndflRateModel = (NdflRateModel) obj;
        if (this.id != ndflRateModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, ndflRateModel.rate)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, ndflRateModel.description);
    }

    public int hashCode() {
        // Integer.hashCode(id) is the id itself. For id 3 and rate "13", whose string hash is 49 ×
        // 31 + 51 = 1570, the first steps give (3 × 31 + 1570) × 31 = 51553, before the
        // description's hash is added.
        return (((Integer.hashCode(this.id) * 31) + this.rate.hashCode()) * 31) + this.description.hashCode();
    }

    public String toString() {
        int id = this.id;
        String rate = this.rate;
        String description = this.description;
        return "NdflRateModel(id=" + id + ", rate=" + rate + ", description=" + description + ")";
    }
}
