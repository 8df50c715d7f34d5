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

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_locale_change.xml.
 */
public final class FragmentLocaleChangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvLocaleEn;

    @NonNull
    public final TextView tvLocaleRu;

    private FragmentLocaleChangeBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView tvLocaleEn, @NonNull TextView tvLocaleRu) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvLocaleEn = tvLocaleEn;
        this.tvLocaleRu = tvLocaleRu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocaleChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocaleChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_locale_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocaleChangeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_locale_en;
            TextView tvLocaleEn = ViewBindings.findChildViewById(rootView, id);
            if (tvLocaleEn == null) {
                break missingId;
            }
            id = R.id.tv_locale_ru;
            TextView tvLocaleRu = ViewBindings.findChildViewById(rootView, id);
            if (tvLocaleRu == null) {
                break missingId;
            }

            return new FragmentLocaleChangeBinding((LinearLayout) rootView, toolbar, tvLocaleEn, tvLocaleRu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
