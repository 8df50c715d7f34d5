/*
 * Writes a StatementActivity's rxPermissions and presenter fields directly, without checks.
 * injectEventHandler is the method that sets rxPermissions.
 */
package app.statement.injection;

import com.tbruyelle.rxpermissions3.RxPermissions;

import com.melrinia.mobile.presentation.feature.statement.account.StatementActivity;
import com.melrinia.mobile.presentation.feature.statement.account.mvp.StatementPresenter;

public final class StatementActivityInjector {
    public static void injectEventHandler(StatementActivity obj, RxPermissions rxPermissions) {
        obj.rxPermissions = rxPermissions;
    }

    public static void injectPresenter(StatementActivity obj, StatementPresenter statementPresenter) {
        obj.presenter = statementPresenter;
    }
}
