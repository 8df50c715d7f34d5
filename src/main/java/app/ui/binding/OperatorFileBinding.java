package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/operator_file.xml.
 */
public final class OperatorFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFileDownload;

    @NonNull
    public final AppCompatImageView ivOperatorAvatar;

    @NonNull
    public final LinearLayout llFile;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvTime;

    private OperatorFileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFileDownload, @NonNull AppCompatImageView ivOperatorAvatar, @NonNull LinearLayout llFile, @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvSenderName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivFileDownload = ivFileDownload;
        this.ivOperatorAvatar = ivOperatorAvatar;
        this.llFile = llFile;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvSenderName = tvSenderName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OperatorFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperatorFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.operator_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperatorFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_file_download;
            AppCompatImageView ivFileDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivFileDownload == null) {
                break missingId;
            }
            id = R.id.iv_operator_avatar;
            AppCompatImageView ivOperatorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivOperatorAvatar == null) {
                break missingId;
            }
            id = R.id.ll_file;
            LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
            if (llFile == null) {
                break missingId;
            }
            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }
            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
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

            return new OperatorFileBinding((LinearLayout) rootView, ivFileDownload, ivOperatorAvatar, llFile, tvFileName, tvFileSize, tvSenderName, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
