/*
 * Final presenter that adds no behaviour of its own to AccountFieldController: its constructor
 * hands the dependency provider, context, account selector and system properties to the superclass
 * unchanged.
 */
package app.payment2;

import android.content.Context;

import account.selection.AccountSelector;
import app.config.SystemProperties;
import app.di.provider.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsFieldsPresenter extends AccountFieldController {

    public AccountsFieldsPresenter(DependencyProvider modelHolder, Context context, AccountSelector accountsPreparer, SystemProperties systemProperties) {
        super(modelHolder, context, accountsPreparer, systemProperties);
        // These null checks run only after the superclass constructor has already received the
        // arguments.
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountsPreparer, "accountsPreparer");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    }
}
