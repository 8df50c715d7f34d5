package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_letters_list.xml.
 */
public final class FragmentLettersListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentFirst;

    @NonNull
    public final FrameLayout fragmentSecond;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlEmptyMessage;

    @NonNull
    public final RecyclerView rvLetters;

    private FragmentLettersListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentFirst, @NonNull FrameLayout fragmentSecond, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmptyMessage, @NonNull RecyclerView rvLetters) {
        this.rootView = rootView;
        this.fragmentFirst = fragmentFirst;
        this.fragmentSecond = fragmentSecond;
        this.refreshLayout = refreshLayout;
        this.rlEmptyMessage = rlEmptyMessage;
        this.rvLetters = rvLetters;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLettersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_letters_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLettersListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_first;
            FrameLayout fragmentFirst = ViewBindings.findChildViewById(rootView, id);
            if (fragmentFirst == null) {
                break missingId;
            }
            id = R.id.fragment_second;
            FrameLayout fragmentSecond = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSecond == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rl_empty_message;
            RelativeLayout rlEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyMessage == null) {
                break missingId;
            }
            id = R.id.rv_letters;
            RecyclerView rvLetters = ViewBindings.findChildViewById(rootView, id);
            if (rvLetters == null) {
                break missingId;
            }

            return new FragmentLettersListBinding((LinearLayout) rootView, fragmentFirst, fragmentSecond, refreshLayout, rlEmptyMessage, rvLetters);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
