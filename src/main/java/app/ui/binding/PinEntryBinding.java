/*
 * Abstract data-binding base for a PIN entry layout with two input indicators, a title and a
 * numpad. Unlike the other bindings here, the NumpadKeyPresenter arrives through the constructor
 * and is final, so it is fixed for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.component.view.pin.Numpad;

import app.resources.Layouts;

public abstract class PinEntryBinding extends ViewDataBinding {

    // views
    public final PinInputIndicator firstIndicator;
    public final PinInputIndicator secondIndicator;
    public final TextView titleView;
    public final Numpad numpad;

    // presenter
    public final NumpadKeyPresenter presenter;

    /**
     * Parameter order differs from field order; the two PinInputIndicator arguments share a type,
     * so swapping them would still compile.
     */
    protected PinEntryBinding(Object component, View root, int fieldCount,
                              NumpadKeyPresenter presenter,
                              Numpad numpad,
                              PinInputIndicator firstIndicator,
                              PinInputIndicator secondIndicator,
                              TextView titleView) {
        super(component, root, fieldCount);
        this.presenter = presenter;
        this.numpad = numpad;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.titleView = titleView;
    }

    public static PinEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinEntryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, then casts the result to this type.
        return (PinEntryBinding) ViewDataBinding.inflateInternal(inflater, Layouts.pinEntry, null, false, component);
    }
}
