/*
 * Transaction step with no custom animations: it replaces the container's content with the
 * fragment under the tag and records the step on the back stack under that same name.
 */
package app.payment.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceFragmentWithBackStack extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
    final int $containerId;
    final Fragment $fragment;
    final String $tag;

    public ReplaceFragmentWithBackStack(int i, Fragment fragment, String str) {
        super(1);
        this.$containerId = i;
        this.$fragment = fragment;
        this.$tag = str;
    }

    @Override
    public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
        Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
        // The transaction is returned without a commit, so the caller decides when it runs;
        // popping the entry brings back the replaced content.
        FragmentTransaction addToBackStack = inTransaction.replace(this.$containerId, this.$fragment, this.$tag).addToBackStack(this.$tag);
        Intrinsics.checkNotNullExpressionValue(addToBackStack, "addToBackStack(...)");
        return addToBackStack;
    }
}
