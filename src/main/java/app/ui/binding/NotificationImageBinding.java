package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/notification_image.xml, created by the data-binding mapper.
 */
public class NotificationImageBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout selectionBackground;

    @NonNull
    public final ImageView imageViewNotificationMessage;

    public NotificationImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.selectionBackground = root.findViewById(R.id.selection_background);
        this.imageViewNotificationMessage = root.findViewById(R.id.image_view_notification_message);
        setRootTag(root);
    }

    @NonNull
    public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.notification_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationImageBinding bind(@NonNull View view) {
        return (NotificationImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notification_image);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
