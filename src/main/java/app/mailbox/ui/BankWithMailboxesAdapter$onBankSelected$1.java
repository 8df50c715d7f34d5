/*
 * Supplies the default bank-selection callback for BankWithMailboxesAdapter. It is one shared
 * instance that accepts a ThesaurusModel, rejects null and returns Unit, so the adapter can invoke
 * its callback before a listener is installed.
 */
package app.mailbox.ui;

import thesaurus.model.ThesaurusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankWithMailboxesAdapter$onBankSelected$1 extends Lambda implements Function1 {
    public static final BankWithMailboxesAdapter$onBankSelected$1 INSTANCE = new BankWithMailboxesAdapter$onBankSelected$1();

    BankWithMailboxesAdapter$onBankSelected$1() {
        super(1);
    }

    // Does nothing until a listener is set
    public final void onBankSelected(ThesaurusModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onBankSelected((ThesaurusModel) obj);
        // Returns Unit because the Function1 contract needs an Object result.
        return Unit.INSTANCE;
    }
}
