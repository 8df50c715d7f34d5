package com.melrinia.mobile.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_message.xml, created by the data-binding mapper: the messenger's text row, which
 * NotificationSelection knows as NotificationBinding (its selection background).
 */
public class ItemMessageBinding extends app.ui.binding.NotificationBinding {
    @NonNull
    public final LinearLayout layoutMessage;
    @NonNull
    public final TextView textViewNotificationMessage;
    @NonNull
    public final ImageView imageViewPreview;
    @Nullable
    private Spanned message;
    @Nullable
    private Object notification;
    @Nullable
    private String time;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.layoutMessage = root.findViewById(R.id.layout_message);
        this.textViewNotificationMessage = root.findViewById(R.id.text_view_notification_message);
        this.imageViewPreview = root.findViewById(R.id.image_view_preview);
        setRootTag(root);
    }

    public void setMessage(@Nullable Spanned message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setNotification(@Nullable Object notification) {
        this.notification = notification;
    }

    public void setTime(@Nullable String time) {
        this.time = time;
        // android:text="@{time}"
        ((TextView) getRoot().findViewById(R.id.tv_time)).setText(time);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return (ItemMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** android:text="@{message}" on the message's text. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            textViewNotificationMessage.setText(message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
