package app.statement.injection;

import ej0.b_2;

import com.melrinia.mobile.presentation.feature.statement.account.StatementActivity;
import com.melrinia.mobile.presentation.feature.statement.account.mvp.StatementPresenter;

public final class StatementActivityInjector {
    /**
     * The method name notwithstanding, the statement account is stored in the activity's
     * rxPermissions field.
     */
    public static void injectEventHandler(StatementActivity obj, b_2 statementAccount) {
        obj.rxPermissions = statementAccount;
    }

    public static void injectPresenter(StatementActivity obj, StatementPresenter statementPresenter) {
        obj.presenter = statementPresenter;
    }
}
