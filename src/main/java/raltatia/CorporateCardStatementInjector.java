package raltatia;

import com.melrinia.mobile.presentation.feature.statement.corp_cards.CorporateCardStatementFragment;
import com.melrinia.mobile.presentation.feature.statement.corp_cards.mvp.CorporateCardStatementPresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Field injectors for the fragment. Each call overwrites the field directly.
 */
public final class CorporateCardStatementInjector {
    public static void injectPresenter(CorporateCardStatementFragment fragment, CorporateCardStatementPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Despite the method name, this sets the rxPermissions field.
     */
    public static void injectRouter(CorporateCardStatementFragment fragment, RxPermissions rxPermissions) {
        fragment.rxPermissions = rxPermissions;
    }
}
