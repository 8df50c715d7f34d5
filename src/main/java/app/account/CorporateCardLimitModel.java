package app.account;

import kotlin.jvm.internal.Intrinsics;

/**
 * All eight fields are Strings and all take part in equality, including the En variants.
 */
public final class CorporateCardLimitModel {
    private final String appearanceId;
    private final String id;
    private final String limitCode;
    /**
     * Kept as text, so comparison is textual. A maxAmount of "100" and one of "100.00" make two
     * unequal limits.
     */
    private final String maxAmount;
    private final String periodEn;
    private final String periodRu;
    private final String typeEn;
    private final String typeRu;

    /**
     * Parameter order differs from field declaration order and every parameter is a String. A
     * misplaced argument therefore compiles silently.
     */
    public CorporateCardLimitModel(
            String id,
            String limitCode,
            String appearanceId,
            String typeRu,
            String periodRu,
            String maxAmount,
            String typeEn,
            String periodEn
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(limitCode, "limitCode");
        Intrinsics.checkNotNullParameter(appearanceId, "appearanceId");
        Intrinsics.checkNotNullParameter(typeRu, "typeRu");
        Intrinsics.checkNotNullParameter(periodRu, "periodRu");
        Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
        Intrinsics.checkNotNullParameter(typeEn, "typeEn");
        Intrinsics.checkNotNullParameter(periodEn, "periodEn");

        this.id = id;
        this.limitCode = limitCode;
        this.appearanceId = appearanceId;
        this.typeRu = typeRu;
        this.periodRu = periodRu;
        this.maxAmount = maxAmount;
        this.typeEn = typeEn;
        this.periodEn = periodEn;
    }

    public final String getAppearanceId() {
        return this.appearanceId;
    }

    public final String getMaxAmount() {
        return this.maxAmount;
    }

    public final String getPeriodRu() {
        return this.periodRu;
    }

    public final String getTypeRu() {
        return this.typeRu;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorporateCardLimitModel)) {
            return false;
        }

        CorporateCardLimitModel that = (CorporateCardLimitModel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.limitCode, that.limitCode)) {
            return false;
        } else if (!Intrinsics.areEqual(this.appearanceId, that.appearanceId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.typeRu, that.typeRu)) {
            return false;
        } else if (!Intrinsics.areEqual(this.periodRu, that.periodRu)) {
            return false;
        } else if (!Intrinsics.areEqual(this.maxAmount, that.maxAmount)) {
            return false;
        } else if (!Intrinsics.areEqual(this.typeEn, that.typeEn)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.periodEn, that.periodEn);
        }
    }

    public int hashCode() {
        // Field order follows the constructor. Keep it in step with equals.
        return ((((((this.id.hashCode() * 31 + this.limitCode.hashCode()) * 31
                + this.appearanceId.hashCode()) * 31 + this.typeRu.hashCode()) * 31
                + this.periodRu.hashCode()) * 31 + this.maxAmount.hashCode()) * 31
                + this.typeEn.hashCode()) * 31 + this.periodEn.hashCode();
    }

    public String toString() {
        return "CorporateCardLimitModel(id=" + this.id + ", limitCode=" + this.limitCode + ", appearanceId=" + this.appearanceId + ", typeRu=" + this.typeRu + ", periodRu=" + this.periodRu + ", maxAmount=" + this.maxAmount + ", typeEn=" + this.typeEn + ", periodEn=" + this.periodEn + ')';
    }
}
