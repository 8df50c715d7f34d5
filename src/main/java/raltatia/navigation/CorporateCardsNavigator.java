/*
 * Opens a corporate card statement screen; its builder collects permissions, title and subtitle,
 * and build returns the configured navigator.
 */
package raltatia.navigation;

import com.melrinia.mobile.presentation.feature.statement.corp_cards.CorporateCardStatementFragment;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface CorporateCardsNavigator {
    void openCardStatement(CorporateCardStatementFragment fragment);

    interface Builder {
        Builder withParams(RxPermissions rxPermissions);

        Builder withTitle(String title);

        Builder withSubtitle(String subtitle);

        CorporateCardsNavigator build();
    }
}
