/*
 * Singleton supplying the fixed choices offered for four account settings; each getter builds a
 * new list with its values in the order written.
 */
package app.config;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.account.types.AvailabilityStatus;
import app.account.types.IncomeType;
import app.account.types.PeriodType;
import app.account.types.TaxSystem;

public final class OptionLists {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final OptionLists INSTANCE = new OptionLists();

    private OptionLists() {
    }

    public final List<AvailabilityStatus> getAssetOptions() {
        return CollectionsKt.listOf(new AvailabilityStatus[]{AvailabilityStatus.HAVE, AvailabilityStatus.DONT_HAVE});
    }

    /**
     * Three tax systems in the order OSN, USN, PSN, while the other getters give two values each.
     */
    public final List<TaxSystem> getTaxSystemOptions() {
        return CollectionsKt.listOf(new TaxSystem[]{TaxSystem.OSN, TaxSystem.USN, TaxSystem.PSN});
    }

    public final List<PeriodType> getPeriodOptions() {
        return CollectionsKt.listOf(new PeriodType[]{PeriodType.MONTHLY, PeriodType.QUARTERLY});
    }

    public final List<IncomeType> getIncomeOptions() {
        return CollectionsKt.listOf(new IncomeType[]{IncomeType.INCOME, IncomeType.INCOME_LESS_EXPENSE});
    }
}
