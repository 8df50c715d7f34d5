/*
 * Supplies the CreationExtras for a view model kept in the fragment's host activity. A
 * caller-supplied producer is used first. When that producer is absent or returns null, the
 * activity's default extras are used instead.
 */
package employees.access.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<CreationExtras> $extrasProducer;
    final Fragment $this_activityViewModels;

    public ActivityCreationExtrasProvider(Function0<CreationExtras> action, Fragment fragment) {
        super(0);
        this.$extrasProducer = action;
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0<CreationExtras> action = this.$extrasProducer;
        // Both a null producer and a producer that returns null fall through to the activity
        // defaults. requireActivity throws IllegalStateException if the fragment is not attached
        // when this is invoked.
        if (action == null || (creationExtras = (CreationExtras) action.invoke()) == null) {
            CreationExtras defaultViewModelCreationExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
        return creationExtras;
    }
}
