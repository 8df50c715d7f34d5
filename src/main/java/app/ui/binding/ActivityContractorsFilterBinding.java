package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_contractors_filter.xml.
 */
public final class ActivityContractorsFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialRadioButton rbContractorAll;

    @NonNull
    public final MaterialRadioButton rbContractorFavorite;

    @NonNull
    public final MaterialRadioButton rbContractorLiquidation;

    @NonNull
    public final MaterialRadioButton rbContractorWarning;

    @NonNull
    public final RadioGroup rgContractorType;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityContractorsFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel, @NonNull MaterialRadioButton rbContractorAll, @NonNull MaterialRadioButton rbContractorFavorite, @NonNull MaterialRadioButton rbContractorLiquidation, @NonNull MaterialRadioButton rbContractorWarning, @NonNull RadioGroup rgContractorType, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.rbContractorAll = rbContractorAll;
        this.rbContractorFavorite = rbContractorFavorite;
        this.rbContractorLiquidation = rbContractorLiquidation;
        this.rbContractorWarning = rbContractorWarning;
        this.rgContractorType = rgContractorType;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContractorsFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractorsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contractors_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractorsFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_apply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.rb_contractor_all;
            MaterialRadioButton rbContractorAll = ViewBindings.findChildViewById(rootView, id);
            if (rbContractorAll == null) {
                break missingId;
            }
            id = R.id.rb_contractor_favorite;
            MaterialRadioButton rbContractorFavorite = ViewBindings.findChildViewById(rootView, id);
            if (rbContractorFavorite == null) {
                break missingId;
            }
            id = R.id.rb_contractor_liquidation;
            MaterialRadioButton rbContractorLiquidation = ViewBindings.findChildViewById(rootView, id);
            if (rbContractorLiquidation == null) {
                break missingId;
            }
            id = R.id.rb_contractor_warning;
            MaterialRadioButton rbContractorWarning = ViewBindings.findChildViewById(rootView, id);
            if (rbContractorWarning == null) {
                break missingId;
            }
            id = R.id.rg_contractor_type;
            RadioGroup rgContractorType = ViewBindings.findChildViewById(rootView, id);
            if (rgContractorType == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityContractorsFilterBinding((LinearLayout) rootView, btnApply, btnCancel, rbContractorAll, rbContractorFavorite, rbContractorLiquidation, rbContractorWarning, rgContractorType, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
