package app.merchants.di;

/**
 * The fast-payment merchant list.
 */
public interface MerchantListComponent {
    void inject(TaxCalendarData fragment);
}
