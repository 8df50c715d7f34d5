package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.filter.period.EditPeriodFilter;

/**
 * Binding for res/layout/fragment_period.xml.
 */
public final class FragmentPeriodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditPeriodFilter editPeriod;

    @NonNull
    public final TextView tvTitle;

    private FragmentPeriodBinding(@NonNull LinearLayout rootView, @NonNull EditPeriodFilter editPeriod, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editPeriod = editPeriod;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPeriodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edit_period;
            EditPeriodFilter editPeriod = ViewBindings.findChildViewById(rootView, id);
            if (editPeriod == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentPeriodBinding((LinearLayout) rootView, editPeriod, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
