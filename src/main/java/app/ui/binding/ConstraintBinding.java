package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a quoted file above the chat input (res/layout/item_quote_file.xml).
 */
public abstract class ConstraintBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final View topRightGuideline;
    @NonNull
    public final ImageButton cancelButton;
    @NonNull
    public final ProgressBar imageProgress;
    @NonNull
    public final AppCompatImageView fileIcon;
    @NonNull
    public final AppCompatImageView quoteIcon;
    @NonNull
    public final TextView quoteText;
    @NonNull
    public final TextView senderName;
    @NonNull
    public final View fieldCount;

    protected ConstraintBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, View topRightGuideline, ImageButton cancelButton, ProgressBar imageProgress, AppCompatImageView fileIcon, AppCompatImageView quoteIcon, TextView quoteText, TextView senderName, View fieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.topRightGuideline = topRightGuideline;
        this.cancelButton = cancelButton;
        this.imageProgress = imageProgress;
        this.fileIcon = fileIcon;
        this.quoteIcon = quoteIcon;
        this.quoteText = quoteText;
        this.senderName = senderName;
        this.fieldCount = fieldCount;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
