package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_requisites.xml; the data-binding mapper creates its concrete subclass.
 */
public abstract class RequisitesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView qrImage;
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected Object model;

    protected RequisitesBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, FrameLayout content, ImageView qrImage, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.content = content;
        this.qrImage = qrImage;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable Object model);
    /** The root view, under the name that ViewBinding's getRoot has in the shortened classes. */
    @NonNull
    public View b() {
        return getRoot();
    }

    @NonNull
    public static RequisitesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequisitesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_requisites, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RequisitesBinding bind(@NonNull View view) {
        return (RequisitesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_requisites);
    }
}
