/*
 * Transaction step that sets the shared transitions, replaces the container's content with the
 * fragment under the tag, and pushes the step onto the back stack under that tag.
 */
package app.payment.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.FragmentTransitions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same as ReplaceFragmentWithBackStack, but sets the shared transitions first so they apply to the
 * replace step and to its pop.
 */
public final class ReplaceFragmentWithAnimation extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int $containerId;
    final Fragment $fragment;
    /**
     * Used both as the fragment tag and as the back stack entry name.
     */
    final String $tag;

    public ReplaceFragmentWithAnimation(int i, Fragment fragment, String str) {
        super(1);
        this.$containerId = i;
        this.$fragment = fragment;
        this.$tag = str;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        // Replacing removes the fragments already in the container, and popping the back stack
        // entry restores them with the pop transitions. The transaction is returned uncommitted.
        FragmentTransaction addToBackStack = inTransaction.setCustomAnimations(FragmentTransitions.enter, FragmentTransitions.exit, FragmentTransitions.popEnter, FragmentTransitions.popExit).replace(this.$containerId, this.$fragment, this.$tag).addToBackStack(this.$tag);
        Intrinsics.checkNotNullExpressionValue(addToBackStack, "addToBackStack(...)");
        return addToBackStack;
    }
}
