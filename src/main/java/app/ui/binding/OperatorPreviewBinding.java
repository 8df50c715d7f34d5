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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/operator_preview.xml.
 */
public final class OperatorPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnTryAgain;

    @NonNull
    public final MaterialCardView cvPreview;

    @NonNull
    public final AppCompatImageView ivOperatorAvatar;

    @NonNull
    public final AppCompatImageView ivPreview;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final ProgressBar progressPreview;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvTime;

    private OperatorPreviewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTryAgain, @NonNull MaterialCardView cvPreview, @NonNull AppCompatImageView ivOperatorAvatar, @NonNull AppCompatImageView ivPreview, @NonNull LinearLayout llError, @NonNull ProgressBar progressPreview, @NonNull TextView tvSenderName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.cvPreview = cvPreview;
        this.ivOperatorAvatar = ivOperatorAvatar;
        this.ivPreview = ivPreview;
        this.llError = llError;
        this.progressPreview = progressPreview;
        this.tvSenderName = tvSenderName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperatorPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperatorPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.operator_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperatorPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_try_again;
            MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }
            id = R.id.cv_preview;
            MaterialCardView cvPreview = ViewBindings.findChildViewById(rootView, id);
            if (cvPreview == null) {
                break missingId;
            }
            id = R.id.iv_operator_avatar;
            AppCompatImageView ivOperatorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivOperatorAvatar == null) {
                break missingId;
            }
            id = R.id.iv_preview;
            AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }
            id = R.id.ll_error;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }
            id = R.id.progress_preview;
            ProgressBar progressPreview = ViewBindings.findChildViewById(rootView, id);
            if (progressPreview == null) {
                break missingId;
            }
            id = R.id.tv_sender_name;
            TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new OperatorPreviewBinding((LinearLayout) rootView, btnTryAgain, cvPreview, ivOperatorAvatar, ivPreview, llError, progressPreview, tvSenderName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
