/*
 * Supplies CreationExtras for view model creation: the wrapped provider's result when a provider
 * exists and returns non-null, otherwise the host activity's default extras.
 */
package app.employee.personal;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 provider;
    final Fragment fragment;

    public ViewModelFactoryProvider(Function0 provider, Fragment fragment) {
        super(0);
        this.provider = provider;
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 action = provider;
        // With a null provider, as the fragment passes, this falls through to the activity's
        // defaults; requireActivity throws if the fragment is not attached.
        if (action != null && (creationExtras = (CreationExtras) action.invoke()) != null) {
            return creationExtras;
        }
        creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(creationExtras, "requireActivity().defaultViewModelCreationExtras");
        return creationExtras;
    }
}
