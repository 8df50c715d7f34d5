/*
 * Binds a layout whose root LinearLayout holds an expandable layout, a content layout, two lists
 * and two texts. inflate builds the tree and hands its root to bind. bind finds the six children
 * by id in a fixed order and either returns a holder of them all or throws naming the first one
 * missing. The holder's fields never change after construction, and getRoot returns the root
 * layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.presentation.component.view.expandable.ExpandableLayout;

import app.resources.Layouts;
import app.resources.ResourceIds;

public final class ExpandableListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    private ExpandableListBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout expandableLayout
            , @NonNull LinearLayout contentLayout, @NonNull RecyclerView firstList
            , @NonNull RecyclerView secondList, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.expandableLayout = expandableLayout;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(Layouts.expandable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws a NullPointerException if any required child is absent.
        return bind(root);
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block ends early at the first failed lookup, with id still holding that
        // view's id; reaching the return means all six views were found.
        missingId: {
            id = ResourceIds.expandable_layout;
            ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }
            id = ResourceIds.expandable_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ResourceIds.expandable_first_list;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }
            id = ResourceIds.expandable_second_list;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }
            id = ResourceIds.expandable_first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = ResourceIds.expandable_second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new ExpandableListBinding((LinearLayout) rootView, expandableLayout, contentLayout
                    , firstList, secondList, firstText, secondText);
        }
        // getResourceName turns the numeric id into its full resource name for the message, e.g. a
        // missing second text reports the name of expandable_second_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
