/*
 * Supplies the default header-click callback for BankWithMailboxesAdapter. It is a single shared
 * no-argument function returning Unit, so the adapter can call it without a null check before
 * setOnHeaderClick replaces it.
 */
package app.mailbox.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BankWithMailboxesAdapter$onHeaderClick$1 extends Lambda implements Function0 {
    public static final BankWithMailboxesAdapter$onHeaderClick$1 INSTANCE = new BankWithMailboxesAdapter$onHeaderClick$1();

    BankWithMailboxesAdapter$onHeaderClick$1() {
        super(0);
    }

    // Does nothing until a listener is set
    public final void onHeaderClick() {
    }

    @Override
    public Object invoke() {
        onHeaderClick();
        return Unit.INSTANCE;
    }
}
