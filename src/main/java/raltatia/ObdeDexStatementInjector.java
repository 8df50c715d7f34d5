package raltatia;

import com.melrinia.mobile.presentation.feature.statement.corp_cards.ObdeDexStatementFragment;
import com.melrinia.mobile.presentation.feature.statement.corp_cards.mvp.ObdeDexStatementPresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Field injectors for the fragment. Each call overwrites the field directly.
 */
public final class ObdeDexStatementInjector {
    public static void injectPresenter(ObdeDexStatementFragment fragment, ObdeDexStatementPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Despite the method name, this sets the rxPermissions field.
     */
    public static void injectRouter(ObdeDexStatementFragment fragment, RxPermissions rxPermissions) {
        fragment.rxPermissions = rxPermissions;
    }
}
