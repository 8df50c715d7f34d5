/*
 * Server filter for the banks-with-mailboxes picker that ignores the typed text and restricts
 * results to entries whose status equals the active mailbox status value.
 */
package com.melrinia.mobile.presentation.feature.thesaurus.screens.bank_with_mailboxes;

import types.MailboxStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankWithMailboxesStatusQueryBuilder extends Lambda<String> implements Function1<String, String> {
    public static final BankWithMailboxesStatusQueryBuilder INSTANCE = new BankWithMailboxesStatusQueryBuilder();

    BankWithMailboxesStatusQueryBuilder() {
        // Arity 1 matches invoke's single, unused argument.
        super(1);
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "[status]==" + MailboxStatus.ACTIVE.getValue();
    }
}
