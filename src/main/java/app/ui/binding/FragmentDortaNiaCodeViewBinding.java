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
import com.melrinia.mobile.databinding.FragmentDortaNiaCodeViewContentBinding;

/**
 * Binding for res/layout/fragment_dorta_nia_code_view.xml.
 */
public final class FragmentDortaNiaCodeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FragmentDortaNiaCodeViewContentBinding content;

    private FragmentDortaNiaCodeViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull FragmentDortaNiaCodeViewContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDortaNiaCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDortaNiaCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dorta_nia_code_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDortaNiaCodeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.content;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            FragmentDortaNiaCodeViewContentBinding binding_content = FragmentDortaNiaCodeViewContentBinding.bind(content);

            return new FragmentDortaNiaCodeViewBinding((LinearLayout) rootView, toolbar, binding_content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
