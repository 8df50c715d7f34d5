package eventfilter;

/**
 * The kinds of events a counterparty's event list can be narrowed to. The INVESTMENT ones are the
 * same choices for an investment product.
 */
public enum ContractorEventCategory {
    ALL,
    INCOME,
    EXPENSE,
    DRAFT,
    DOCUMENT,
    NEWS,
    INVESTMENT,
    INVESTMENT_INCOME,
    INVESTMENT_EXPENSE
}
