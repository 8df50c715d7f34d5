/*
 * Holds a container id and a fragment; when invoked with a FragmentTransaction, it replaces that
 * container's content with the fragment and returns the transaction that replace gives back.
 */
package com.melrinia.mobile.presentation.feature.bank_contact;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import bankcontact.BankContactFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BankContactReplaceTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int $containerId;
    final Fragment $fragment;

    public BankContactReplaceTransaction(int $containerId, Fragment $fragment) {
        super(1);
        this.$containerId = $containerId;
        this.$fragment = $fragment;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction inTransactionNow) {
        // The tag is always the simple name of BankContactFragment, whatever fragment was
        // captured.
        FragmentTransaction transaction = inTransactionNow.replace(this.$containerId, this.$fragment, BankContactFragment.class.getSimpleName());
        return transaction;
    }
}
