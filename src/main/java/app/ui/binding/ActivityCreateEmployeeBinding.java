package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;
import com.melrinia.mobile.databinding.ActivityCreateEmployeeFormBinding;

/**
 * Binding for res/layout/activity_create_employee.xml.
 */
public final class ActivityCreateEmployeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ActivityCreateEmployeeFormBinding form;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityCreateEmployeeBinding(@NonNull LinearLayout rootView, @NonNull ActivityCreateEmployeeFormBinding form, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.form = form;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateEmployeeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.form;
            View form = ViewBindings.findChildViewById(rootView, id);
            if (form == null) {
                break missingId;
            }
            ActivityCreateEmployeeFormBinding binding_form = ActivityCreateEmployeeFormBinding.bind(form);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityCreateEmployeeBinding((LinearLayout) rootView, binding_form, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
