package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding of the tablet settings screen.
 */
public abstract class BaseTabletBinding extends ViewDataBinding {
    @Nullable
    public final ToolbarBinder toolbarInclude;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final PopupImageButton popupButtonThree;
    @NonNull
    public final EditFieldView settingsFieldOne;
    @NonNull
    public final EditFieldView settingsFieldTwo;
    @NonNull
    public final EditFieldView settingsFieldThree;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final PopupImageButton popupButtonTwo;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final PopupImageButton popupButton;
    @NonNull
    public final SwitchCompat switchOne;
    @NonNull
    public final SwitchCompat switchTwo;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textThree;

    protected BaseTabletBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinder toolbarInclude, Button applyButton, PopupImageButton popupButtonThree, EditFieldView settingsFieldOne, EditFieldView settingsFieldTwo, EditFieldView settingsFieldThree, ConstraintLayout constraintLayout, RadioGroup radioGroup, PopupImageButton popupButtonTwo, FrameLayout contentFrame, PopupImageButton popupButton, SwitchCompat switchOne, SwitchCompat switchTwo, TextView subtitleText, TextView textFour, TextView textFive, TextView textThree) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.applyButton = applyButton;
        this.popupButtonThree = popupButtonThree;
        this.settingsFieldOne = settingsFieldOne;
        this.settingsFieldTwo = settingsFieldTwo;
        this.settingsFieldThree = settingsFieldThree;
        this.constraintLayout = constraintLayout;
        this.radioGroup = radioGroup;
        this.popupButtonTwo = popupButtonTwo;
        this.contentFrame = contentFrame;
        this.popupButton = popupButton;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.subtitleText = subtitleText;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textThree = textThree;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
