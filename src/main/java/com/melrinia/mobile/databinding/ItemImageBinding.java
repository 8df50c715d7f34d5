package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_image.xml, created by the data-binding mapper: the messenger's image row, which
 * NotificationSelection knows as NotificationImageBinding (its selection background and picture).
 */
public class ItemImageBinding extends app.ui.binding.NotificationImageBinding {
    @NonNull
    public final LinearLayout layoutImage;
    @Nullable
    private Object notification;
    @Nullable
    private String time;

    public ItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.layoutImage = root.findViewById(R.id.layout_image);
        setRootTag(root);
    }

    /** The picture: the notification's message, PNG bytes in Base64 (as NotificationHelper shows it). */
    public void setNotification(@Nullable Object notification) {
        this.notification = notification;
        String message = ((com.melrinia.mobile.lanletia.db.entity.Notification) notification).getMessage();
        imageViewNotificationMessage.setImageBitmap(app.autostart.BitmapDecoder.decodeToBitmap(codec.Codec.BASE64.decode(message)));
    }

    public void setTime(@Nullable String time) {
        this.time = time;
        // android:text="@{time}"
        android.widget.TextView view = getRoot().findViewById(R.id.tv_time);
        if (view != null) {
            view.setText(time);
        }
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBinding bind(@NonNull View view) {
        return (ItemImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_image);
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
