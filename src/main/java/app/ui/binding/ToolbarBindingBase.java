package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of a toolbar over a copy field and ten document value rows.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CaptionBase secondRow;
    @NonNull
    public final CaptionBase fourthRow;
    @NonNull
    public final CaptionBase eighthRow;
    @NonNull
    public final CaptionBase firstRow;
    @NonNull
    public final CaptionBase fifthRow;
    @NonNull
    public final CaptionBase sixthRow;
    @NonNull
    public final CopyFieldBinding copyField;
    @NonNull
    public final CaptionBase seventhRow;
    @NonNull
    public final CaptionBase tenthRow;
    @NonNull
    public final CaptionBase thirdRow;
    @NonNull
    public final CaptionBase ninthRow;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView text;

    protected ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount, Button button, FrameLayout frameContainer, ImageView image, CaptionBase secondRow, CaptionBase fourthRow, CaptionBase eighthRow, CaptionBase firstRow, CaptionBase fifthRow, CaptionBase sixthRow, CopyFieldBinding copyField, CaptionBase seventhRow, CaptionBase tenthRow, CaptionBase thirdRow, CaptionBase ninthRow, MaterialToolbar toolbar, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.frameContainer = frameContainer;
        this.image = image;
        this.secondRow = secondRow;
        this.fourthRow = fourthRow;
        this.eighthRow = eighthRow;
        this.firstRow = firstRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.copyField = copyField;
        this.seventhRow = seventhRow;
        this.tenthRow = tenthRow;
        this.thirdRow = thirdRow;
        this.ninthRow = ninthRow;
        this.toolbar = toolbar;
        this.text = text;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
