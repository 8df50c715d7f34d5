package eventfilter;

/**
 * The filters a list starts with, and goes back to when its filter is cleared.
 */
public final class FilterDefaults {
    public static final Companion Companion = new Companion();
    private static final FilterDefaults DEFAULT = new FilterDefaults(new DateSelection(ContractorEventCategory.ALL, false));

    private final DateSelection contractorEventFilter;

    private FilterDefaults(DateSelection contractorEventFilter) {
        this.contractorEventFilter = contractorEventFilter;
    }

    /** A counterparty's events: every category. */
    public DateSelection getContractorEventFilter() {
        return contractorEventFilter;
    }

    public static final class Companion {
        private Companion() {
        }

        public FilterDefaults getDefault() {
            return DEFAULT;
        }
    }
}
