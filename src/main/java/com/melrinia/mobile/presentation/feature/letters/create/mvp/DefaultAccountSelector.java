/*
 * Picks the first account marked as selected from a list; loadSenderInfo uses it to find the
 * default sender account, whose bic it then stores.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import app.accounts.select.SelectAccountDelegateAdapterItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.NoSuchElementException;

final class DefaultAccountSelector extends Lambda implements Function1 {
    public static final DefaultAccountSelector INSTANCE = new DefaultAccountSelector();

    DefaultAccountSelector() {
        super(1);
    }

    public final SelectAccountDelegateAdapterItem invoke(List<SelectAccountDelegateAdapterItem> accounts) {
        for (SelectAccountDelegateAdapterItem account : accounts) {
            if (account.isSelected()) {
                return account;
            }
        }
        // An empty list, or a list with no selected account, throws here. The Single in
        // loadSenderInfo then fails into its empty error handler, and accountCode keeps its
        // previous value.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Object invoke(Object accounts) {
        // The cast is unchecked, so only the element access inside the loop would fail on a list
        // of another type.
        return invoke((List<SelectAccountDelegateAdapterItem>) accounts);
    }
}
