/*
 * Holds three non-null strings, inn, kpp and shortName, built either directly or from an
 * IndicatorCheckModel. Both constructors leave every field non-null, which lets equals, hashCode
 * and toString work without null handling.
 */
package app.indicator;

import app.account.IndicatorCheckModel;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorCheckScreenModel {
    private final String inn;
    private final String kpp;
    private final String shortName;

    public IndicatorCheckScreenModel(String inn, String kpp, String shortName) {
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        this.inn = inn;
        this.kpp = kpp;
        this.shortName = shortName;
    }

    /**
     * Each null getter value becomes "", so a model with a null kpp yields kpp equal to "". The
     * parameter check can only follow this(...), so a null model already fails inside getInn()
     * before the check is reached.
     */
    public IndicatorCheckScreenModel(IndicatorCheckModel indicatorCheckResponse) {
        this(
                indicatorCheckResponse.getInn() == null ? "" : indicatorCheckResponse.getInn(),
                indicatorCheckResponse.getKpp() == null ? "" : indicatorCheckResponse.getKpp(),
                indicatorCheckResponse.getName() != null ? indicatorCheckResponse.getName() : ""
        );
        Intrinsics.checkNotNullParameter(indicatorCheckResponse, "indicatorCheckResponse");
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getShortName() {
        return this.shortName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorCheckScreenModel)) {
            return false;
        }
        IndicatorCheckScreenModel that = (IndicatorCheckScreenModel) other;
        if (!Intrinsics.areEqual(this.inn, that.inn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes with multiplier 31 as ((inn*31)+kpp)*31+shortName, so
        // objects that are equal under equals hash alike.
        return (this.inn.hashCode() * 31 + this.kpp.hashCode()) * 31 + this.shortName.hashCode();
    }

    @Override
    public String toString() {
        return "IndicatorCheckScreenModel(inn=" + this.inn + ", kpp=" + this.kpp + ", shortName=" + this.shortName + ")";
    }
}
