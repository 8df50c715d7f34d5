/*
 * Transaction step that, when invoked on a FragmentTransaction, sets the shared enter, exit and
 * pop transitions, adds the fragment to the container under the tag, and records the step on the
 * back stack under that tag.
 */
package app.payment.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.FragmentTransitions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddFragmentWithBackStack extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int $containerId;
    final Fragment $fragment;
    final String $tag;

    public AddFragmentWithBackStack(int i, Fragment fragment, String str) {
        super(1);
        this.$containerId = i;
        this.$fragment = fragment;
        this.$tag = str;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        // Animations are set before add so that they apply to it. add keeps existing fragments in
        // the container, and the transaction is returned uncommitted for the caller.
        FragmentTransaction addToBackStack = inTransaction.setCustomAnimations(FragmentTransitions.enter, FragmentTransitions.exit, FragmentTransitions.popEnter, FragmentTransitions.popExit).add(this.$containerId, this.$fragment, this.$tag).addToBackStack(this.$tag);
        Intrinsics.checkNotNullExpressionValue(addToBackStack, "addToBackStack(...)");
        return addToBackStack;
    }
}
