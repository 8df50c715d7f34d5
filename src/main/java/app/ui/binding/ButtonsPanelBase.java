package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a panel with a title, a message, a subtitle and six buttons.
 */
public abstract class ButtonsPanelBase extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final Button fifthButton;
    @NonNull
    public final Button sixthButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    protected ButtonsPanelBase(Object bindingComponent, View root, int localFieldCount,
            Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
            Button fifthButton, Button sixthButton, TextView messageText, TextView subtitleText,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected void setRootView(View root) {
        setRootTag(root);
    }
}
