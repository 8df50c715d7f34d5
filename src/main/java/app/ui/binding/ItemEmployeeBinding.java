package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_employee.xml.
 */
public final class ItemEmployeeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnEmployeeDelete;

    @NonNull
    public final TextView tvEmployeeName;

    @NonNull
    public final TextView tvEmployeePosition;

    private ItemEmployeeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEmployeeDelete,
                                @NonNull TextView tvEmployeeName, @NonNull TextView tvEmployeePosition) {
        this.rootView = rootView;
        this.btnEmployeeDelete = btnEmployeeDelete;
        this.tvEmployeeName = tvEmployeeName;
        this.tvEmployeePosition = tvEmployeePosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_employee_delete;
            ImageButton btnEmployeeDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnEmployeeDelete == null) {
                break missingId;
            }
            id = R.id.tv_employee_name;
            TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeeName == null) {
                break missingId;
            }
            id = R.id.tv_employee_position;
            TextView tvEmployeePosition = ViewBindings.findChildViewById(rootView, id);
            if (tvEmployeePosition == null) {
                break missingId;
            }
            return new ItemEmployeeBinding((LinearLayout) rootView, btnEmployeeDelete, tvEmployeeName, tvEmployeePosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
