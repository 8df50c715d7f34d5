/*
 * Binds a constraint layout item holding four text views. inflate builds the tree and passes its
 * root to bind. bind finds the four texts by id in order and either returns a holder or throws
 * naming the first one missing. The root view is kept twice, as the private rootView returned by
 * getRoot and as the public root field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.Layouts;
import app.resources.ResourceIds;

public final class FourTextItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;

    private FourTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root
            , @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText
            , @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FourTextItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so only addView attaches the item, and a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(Layouts.four_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourTextItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, so a break reports that view, e.g. a
        // missing third text names four_text_third.
        missingId: {
            // The root itself becomes the root field; a root that is not a ConstraintLayout fails
            // here before any lookup.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = ResourceIds.four_text_first;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = ResourceIds.four_text_second;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = ResourceIds.four_text_third;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = ResourceIds.four_text_fourth;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            return new FourTextItemBinding((ConstraintLayout) rootView, root, firstText, secondText
                    , thirdText, fourthText);
        }
        // Reached only after a break; the exception message carries the full resource name of the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
