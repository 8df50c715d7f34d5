package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * Binding of an image that the client sent in the chat (res/layout/item_message_image_sent.xml).
 */
public abstract class VisitorPreviewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnTryAgain;
    @NonNull
    public final MaterialCardView cvPreview;
    @NonNull
    public final AppCompatImageView ivError;
    @NonNull
    public final AppCompatImageView ivPreview;
    @NonNull
    public final AppCompatImageView ivStatus;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final ProgressBar progressPreview;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvTime;

    protected VisitorPreviewBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton btnTryAgain, MaterialCardView cvPreview, AppCompatImageView ivError,
            AppCompatImageView ivPreview, AppCompatImageView ivStatus, LinearLayout llError,
            ProgressBar progressPreview, TextView tvError, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.btnTryAgain = btnTryAgain;
        this.cvPreview = cvPreview;
        this.ivError = ivError;
        this.ivPreview = ivPreview;
        this.ivStatus = ivStatus;
        this.llError = llError;
        this.progressPreview = progressPreview;
        this.tvError = tvError;
        this.tvTime = tvTime;
    }

    /** The root view, under the name that ViewBinding's getRoot has in the shortened classes. */
    @NonNull
    public View b() {
        return getRoot();
    }

    @NonNull
    public static VisitorPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_message_image_sent, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
