package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;

import app.document.status.ClientInfo;

/**
 * Binding of an expandable document: the payment sum, its rows and the document buttons.
 */
public abstract class ExpandableBindingBase extends ViewDataBinding {
    @NonNull
    public final CheckBox documentCheckBox;
    @NonNull
    public final FrameLayout sumContainer;
    @NonNull
    public final PaymentSumBinding paymentSum;
    @NonNull
    public final ExpandableListFrameLayout expandableList;
    @NonNull
    public final DocumentButtonsBinding buttons;
    @NonNull
    public final LinearLayout valuesContainer;
    @Bindable
    protected ClientInfo rowDetails;

    protected ExpandableBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox documentCheckBox, FrameLayout sumContainer, PaymentSumBinding paymentSum, ExpandableListFrameLayout expandableList, DocumentButtonsBinding buttons, LinearLayout valuesContainer) {
        super(bindingComponent, root, localFieldCount);
        this.documentCheckBox = documentCheckBox;
        this.sumContainer = sumContainer;
        this.paymentSum = paymentSum;
        this.expandableList = expandableList;
        this.buttons = buttons;
        this.valuesContainer = valuesContainer;
    }

    public abstract void setRowDetails(@Nullable ClientInfo rowDetails);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
