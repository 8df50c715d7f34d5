package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/visitor_file.xml.
 */
public final class VisitorFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivFileDownload;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llFile;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvTime;

    private VisitorFileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivFileDownload, @NonNull ImageView ivStatus, @NonNull LinearLayout llFile, @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivFileDownload = ivFileDownload;
        this.ivStatus = ivStatus;
        this.llFile = llFile;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VisitorFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitorFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.visitor_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitorFileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_file_download;
            AppCompatImageView ivFileDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivFileDownload == null) {
                break missingId;
            }
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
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
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new VisitorFileBinding((LinearLayout) rootView, ivFileDownload, ivStatus, llFile, tvFileName, tvFileSize, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
