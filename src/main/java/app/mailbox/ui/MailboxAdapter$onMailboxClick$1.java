/*
 * Provides MailboxAdapter's initial mailbox-click callback: a single shared function that accepts
 * a Mailbox, rejects null and returns Unit. Rows can invoke it before setOnMailboxClick installs a
 * real one.
 */
package app.mailbox.ui;

import app.bank.mailboxes.BankWithMailboxesItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MailboxAdapter$onMailboxClick$1 extends Lambda implements Function1 {
    public static final MailboxAdapter$onMailboxClick$1 INSTANCE = new MailboxAdapter$onMailboxClick$1();

    MailboxAdapter$onMailboxClick$1() {
        super(1);
    }

    // Does nothing until a listener is set
    public final void onMailboxClick(BankWithMailboxesItemModel.Mailbox it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onMailboxClick((BankWithMailboxesItemModel.Mailbox) obj);
        return Unit.INSTANCE;
    }
}
