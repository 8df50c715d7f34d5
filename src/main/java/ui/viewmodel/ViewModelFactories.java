/*
 * Offers createViewModel, which stores a component built by a provider inside a
 * ValueHolderViewModel kept in the owner's ViewModelStore and returns that component.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactories {

    // Keeps the provided component inside a ViewModel scoped to the owner.
    public static final <T> T createViewModel(ViewModelStoreOwner owner, final Function0<? extends T> componentProvider) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(componentProvider, "componentProvider");
        return (T) new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            public <VM extends ViewModel> VM create(Class<VM> modelClass) {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // The factory runs only when the store holds no ValueHolderViewModel under its
                // default key yet. Later calls for the same owner return the stored value without
                // invoking componentProvider, even when another provider is passed. Every call
                // uses the same class key, so one owner holds a single component shared by all
                // callers.
                return (VM) new ValueHolderViewModel<>(componentProvider.invoke());
            }
        }).get(ValueHolderViewModel.class).getValue();
    }
}
