package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.sequences.SequencesKt;

import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import wizard.WizardType;

final class DocumentRightFilter extends Lambda<Boolean> implements Function1<ClientInfo.Account.StatementAccount, Boolean> {
    final AccountSelector.AccountPreparer.Payment $preparer;

    DocumentRightFilter(AccountSelector.AccountPreparer.Payment payment) {
        super(1);
        this.$preparer = payment;
    }

    @Override
    public final Boolean invoke(ClientInfo.Account.StatementAccount account) {
        // A true result needs both a restricted wizard type, checked with SequencesKt.contains, and
        // account.isRestricted(). An unrestricted account always gives false.
        return Boolean.valueOf(SequencesKt.contains(WizardType.Companion.getRestrictedTypes(), this.$preparer.getWizardType()) && account.isRestricted());
    }
}
