/*
 * Status check for payment accounts, with the rule chosen by the Payment's docType.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.account.types.AccountStatus;

final class WizardAccountNotClosedFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    final AccountSelector.AccountPreparer.Payment $preparer;

    WizardAccountNotClosedFilter(AccountSelector.AccountPreparer.Payment payment) {
        super(1);
        this.$preparer = payment;
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        // For "sbp_b2b_qr_code_reg", any status except CLOSED passes. For every other docType,
        // null included, the status must be in AccountStatus.Companion.getWorkingStatuses().
        return Intrinsics.areEqual(this.$preparer.getDocType(), "sbp_b2b_qr_code_reg") ? Boolean.valueOf(account.getStatus() != AccountStatus.CLOSED) : Boolean.valueOf(AccountStatus.Companion.getWorkingStatuses().contains(account.getStatus()));
    }
}
