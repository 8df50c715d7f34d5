/*
 * Immutable list item for a period picker, holding a date preset, two optional dates and a
 * selected flag. id() returns the preset, while content() is the hash of all four fields. As a
 * result the same preset keeps its identity, while a change to a date or the flag alters the
 * content value.
 */
package periodmodel;

import app.model.identified.IdentifiedContent;

import app.preset.DatePreset;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PeriodDialogModel implements IdentifiedContent {

    private final DatePreset period;
    private final Date currentDate;
    private final Date previousWorkDate;
    private final boolean selected;

    /**
     * Only the preset must be non-null; either date may be null.
     */
    public PeriodDialogModel(DatePreset period, Date currentDate, Date previousWorkDate, boolean selected) {
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        this.currentDate = currentDate;
        this.previousWorkDate = previousWorkDate;
        this.selected = selected;
    }

    /**
     * Kotlin default-argument helper: each set bit in i keeps this model's value for that argument
     * (1 period, 2 currentDate, 4 previousWorkDate, 8 selected). For example, mask 7 with z = true
     * copies everything but sets selected.
     */
    public static /* synthetic */ PeriodDialogModel copy$default(PeriodDialogModel periodDialogModel, DatePreset datePreset, Date date, Date date2, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            datePreset = periodDialogModel.period;
        }
        if ((i & 2) != 0) {
            date = periodDialogModel.currentDate;
        }
        if ((i & 4) != 0) {
            date2 = periodDialogModel.previousWorkDate;
        }
        if ((i & 8) != 0) {
            z = periodDialogModel.selected;
        }
        return periodDialogModel.copy(datePreset, date, date2, z);
    }

    /**
     * Boxes hashCode, so two equal models always report equal content.
     */
    @Override
    public Integer content() {
        return Integer.valueOf(hashCode());
    }

    public final PeriodDialogModel copy(DatePreset period, Date currentDate, Date previousWorkDate, boolean selected) {
        Intrinsics.checkNotNullParameter(period, "period");
        return new PeriodDialogModel(period, currentDate, previousWorkDate, selected);
    }

    public final Date getCurrentDate() {
        return this.currentDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodDialogModel)) {
            return false;
        }
        PeriodDialogModel periodDialogModel = (PeriodDialogModel) obj;
        return Intrinsics.areEqual(this.period, periodDialogModel.period) && Intrinsics.areEqual(this.currentDate, periodDialogModel.currentDate) && Intrinsics.areEqual(this.previousWorkDate, periodDialogModel.previousWorkDate) && this.selected == periodDialogModel.selected;
    }

    public final DatePreset getPeriod() {
        return this.period;
    }

    public final Date getPreviousWorkDate() {
        return this.previousWorkDate;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * Data-class style hash that multiplies by 31 before adding each next field, using 0 for a
     * null date, and covers the same four fields as equals.
     */
    public int hashCode() {
        int hashCode = this.period.hashCode() * 31;
        Date date = this.currentDate;
        Date previousDate = this.previousWorkDate;
        return ((((hashCode + (date == null ? 0 : date.hashCode())) * 31) + (previousDate != null ? previousDate.hashCode() : 0)) * 31) + Boolean.hashCode(this.selected);
    }

    /**
     * Identity is the preset alone, so two models with the same preset but different dates or
     * selection share an id.
     */
    @Override
    public DatePreset id() {
        return this.period;
    }

    public String toString() {
        return "PeriodDialogModel(period=" + this.period + ", currentDate=" + this.currentDate + ", previousWorkDate=" + this.previousWorkDate + ", selected=" + this.selected + ')';
    }
}
