/*
 * Wraps one arbitrary value in an androidx ViewModel, so the value lives as long as the owning
 * ViewModelStore keeps the model.
 */
package ui.viewmodel;

import androidx.lifecycle.ViewModel;

final class ValueHolderViewModel<T> extends ViewModel {
    private final T value;

    public ValueHolderViewModel(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }
}
