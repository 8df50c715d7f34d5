package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a constructor form row: an icon, a title, a subtitle, a value and an arrow.
 */
public abstract class BaseViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout formFrame;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView titleText;

    protected BaseViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout formFrame, ConstraintLayout containerLayout, ImageView arrowImage, ImageView iconImage, LinearLayout contentLayout, TextView subtitleText, TextView valueText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.formFrame = formFrame;
        this.containerLayout = containerLayout;
        this.arrowImage = arrowImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
