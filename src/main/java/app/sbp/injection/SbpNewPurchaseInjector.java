/*
 * Injector for the SBP new purchase activity, created through a builder that takes a title before
 * build().
 */
package app.sbp.injection;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.new_purchase.SbpNewPurchaseActivity;

public interface SbpNewPurchaseInjector {

    public interface Builder {
        SbpNewPurchaseInjector build();

        Builder withTitle(String str);
    }

    void inject(SbpNewPurchaseActivity sbpNewPurchaseActivity);
}
