/*
 * Binds a layout with a toolbar, a group of five radio buttons and confirm and cancel buttons, on
 * a LinearLayout root. inflate creates the layout and optionally attaches it; bind then performs
 * nine ID lookups in a fixed order and either returns a binding with every field set or throws
 * naming the first view it could not find. The radio buttons and their RadioGroup are looked up
 * independently, so each RadioButton field points at the view object that was found, wherever it
 * sits under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.appbar.MaterialToolbar;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarRadioBinding implements ViewBinding {

    /**
     * The root passed to bind, cast to LinearLayout; it is never searched for by ID, since
     * findChildViewById looks only at the root's children and their descendants.
     */
    private final LinearLayout rootView;

    public final Button confirmButton;
    public final Button cancelButton;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final RadioButton fifthRadio;
    public final RadioGroup optionGroup;
    public final MaterialToolbar toolbar;

    private ToolbarRadioBinding(
            LinearLayout rootView,
            Button confirmButton,
            Button cancelButton,
            RadioButton firstRadio,
            RadioButton secondRadio,
            RadioButton thirdRadio,
            RadioButton fourthRadio,
            RadioButton fifthRadio,
            RadioGroup optionGroup,
            MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.fifthRadio = fifthRadio;
        this.optionGroup = optionGroup;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup runs only after the previous view was found, and resultId is set first so it
     * always names the lookup that failed. Example: if both buttons and the first two radios are
     * found but thirdRadio is not, the chain stops at step 5, fourthRadio onward are never
     * searched and the exception names thirdRadioId. A found view of another class fails its cast
     * with ClassCastException instead.
     */
    public static ToolbarRadioBinding bind(View root) {
        // 1 - confirmButton
        int resultId = ResourceIds.confirmButtonId;
        Button confirmButton = (Button) ViewBindings.findChildViewById(root, resultId);
        if (confirmButton != null) {
            // 2 - cancelButton
            resultId = ResourceIds.cancelButtonId;
            Button cancelButton = (Button) ViewBindings.findChildViewById(root, resultId);
            if (cancelButton != null) {
                // 3 - firstRadio
                resultId = ResourceIds.firstRadioId;
                RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(root, resultId);
                if (firstRadio != null) {
                    // 4 - secondRadio
                    resultId = ResourceIds.secondRadioId;
                    RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(root, resultId);
                    if (secondRadio != null) {
                        // 5 - thirdRadio
                        resultId = ResourceIds.thirdRadioId;
                        RadioButton thirdRadio = (RadioButton) ViewBindings.findChildViewById(root, resultId);
                        if (thirdRadio != null) {
                            // 6 - fourthRadio
                            resultId = ResourceIds.fourthRadioId;
                            RadioButton fourthRadio = (RadioButton) ViewBindings.findChildViewById(root, resultId);
                            if (fourthRadio != null) {
                                // 7 - fifthRadio
                                resultId = ResourceIds.fifthRadioId;
                                RadioButton fifthRadio = (RadioButton) ViewBindings.findChildViewById(root, resultId);
                                if (fifthRadio != null) {
                                    // 8 - optionGroup
                                    resultId = ResourceIds.optionGroupId;
                                    RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(root, resultId);
                                    if (optionGroup != null) {
                                        // 9 - toolbar
                                        resultId = ResourceIds.toolbarId;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, resultId);
                                        if (toolbar != null) {
                                            // Reached only when all nine lookups succeeded; a root
                                            // that is not a LinearLayout throws ClassCastException
                                            // here.
                                            return new ToolbarRadioBinding(
                                                    (LinearLayout) root,
                                                    confirmButton,
                                                    cancelButton,
                                                    firstRadio,
                                                    secondRadio,
                                                    thirdRadio,
                                                    fourthRadio,
                                                    fifthRadio,
                                                    optionGroup,
                                                    toolbar
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the failing ID as its resource name; an ID unknown to the
        // resources would make this call throw Resources.NotFoundException instead.
        String missingId = root.getResources().getResourceName(resultId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ToolbarRadioBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added.
        return inflate(inflater, null, false);
    }

    public static ToolbarRadioBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passes the parent but attaches manually, so the inflater can build layout params while
        // bind still receives the layout root rather than the parent.
        View root = inflater.inflate(Layouts.toolbarRadio, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
