/*
 * A selector with two radio groups, a numeric one and a service one, that behave as a single
 * choice. Checking a button in one group clears the other, and the checked button's text and id go
 * to the inherited subject. The constructor inflates the layout into this view before attaching
 * both listeners, so binding is set before any handler can read it. setSelectedNds takes the same
 * path by checking a button in code, which fires the listeners and emits as if the user had
 * tapped. setServiceNds only shows or hides a separate text view.
 */
package com.melrinia.mobile.presentation.component.view.nds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layouts;
import app.resources.ResourceIds2;
import com.melrinia.mobile.databinding.NdsButtonBinding;
import app.payment.util.ViewExtensions;
import app.payment.util.ViewGroupExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class NdsButtonView extends NdsBaseView {
    /**
     * Holds rgNdsNum, rgNdsService and tvServiceNds; assigned once in the constructor and read by
     * every handler and setter.
     */
    private NdsButtonBinding binding;

    // Fills in the defaults for the parameters flagged in the mask.
    public NdsButtonView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public NdsButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public NdsButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // With attachToParent set to true, the inflated layout becomes a child of this
        // LinearLayout.
        ViewDataBinding inflate = DataBindingUtil.inflate(from, Layouts.ndsButtonView, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (NdsButtonBinding) inflate;
        bindListeners();
    }

    private final void bindListeners() {
        final NdsButtonView ndsButtonView = this;
        this.binding.rgNdsNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override // android.widget.RadioGroup.OnCheckedChangeListener
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                NdsButtonView.onNdsNumCheckedChanged(ndsButtonView, radioGroup, i);
            }
        });
        this.binding.rgNdsService.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override // android.widget.RadioGroup.OnCheckedChangeListener
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                NdsButtonView.onNdsServiceCheckedChanged(ndsButtonView, radioGroup, i);
            }
        });
    }

    /**
     * Handles a change in the service group and mirrors onNdsNumCheckedChanged with the two groups
     * swapped.
     */
    private static final void onNdsServiceCheckedChanged(NdsButtonView ndsButtonView, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(ndsButtonView, "this$0");
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.children(radioGroup);
        List<RadioButton> radioButtons = new ArrayList<>();
        for (View child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        // Only a real selection counts, not the reset done by clearCheck()
        boolean ignore = true;
        // A checked id of -1 means the group was just cleared. This happens when tapping a numeric
        // button makes the other handler call rgNdsService.clearCheck(), which re-enters here with
        // -1. Returning early keeps that reset from clearing rgNdsNum back.
        if (i != -1) {
            for (RadioButton radioButton : radioButtons) {
                if (radioButton.isChecked()) {
                    ignore = false;
                    break;
                }
            }
        }
        if (ignore) {
            return;
        }
        // Clearing the numeric group before emitting keeps at most one button checked across both
        // groups; the resulting -1 callback in onNdsNumCheckedChanged returns at its guard.
        ndsButtonView.binding.rgNdsNum.clearCheck();
        Iterable<View> children2 = (Iterable<View>) ViewGroupExtensions.children(ndsButtonView.binding.rgNdsService);
        List<RadioButton> radioButtons2 = new ArrayList<>();
        for (View child : children2) {
            if (child instanceof RadioButton) {
                radioButtons2.add((RadioButton) child);
            }
        }
        // The guard above already found a checked button in this group, and the clear of the other
        // group does not touch it, so this loop returns before reaching the exception.
        for (RadioButton radioButton : radioButtons2) {
            if (radioButton.isChecked()) {
                // Emits the button's visible label together with its view id.
                ndsButtonView.getNdsSelectSubject().onNext(new Pair<>(radioButton.getText().toString(), Integer.valueOf(radioButton.getId())));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Handles a change in the numeric group; the -1 guard below skips the reset caused by
     * rgNdsNum.clearCheck() in the service handler.
     */
    private static final void onNdsNumCheckedChanged(NdsButtonView ndsButtonView, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(ndsButtonView, "this$0");
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.children(radioGroup);
        List<RadioButton> radioButtons = new ArrayList<>();
        for (View child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        // Only a real selection counts, not the reset done by clearCheck()
        boolean ignore = true;
        if (i != -1) {
            for (RadioButton radioButton : radioButtons) {
                if (radioButton.isChecked()) {
                    ignore = false;
                    break;
                }
            }
        }
        if (ignore) {
            return;
        }
        // Clears the service group so only the numeric pick stays checked; the callback with -1
        // this triggers returns early in onNdsServiceCheckedChanged.
        ndsButtonView.binding.rgNdsService.clearCheck();
        Iterable<View> children2 = (Iterable<View>) ViewGroupExtensions.children(ndsButtonView.binding.rgNdsNum);
        List<RadioButton> radioButtons2 = new ArrayList<>();
        for (View child : children2) {
            if (child instanceof RadioButton) {
                radioButtons2.add((RadioButton) child);
            }
        }
        for (RadioButton radioButton : radioButtons2) {
            if (radioButton.isChecked()) {
                ndsButtonView.getNdsSelectSubject().onNext(new Pair<>(radioButton.getText().toString(), Integer.valueOf(radioButton.getId())));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // com.melrinia.mobile.presentation.component.view.nds.NdsBaseView
    public List<String> getAllowedValues() {
        // Lists the numeric group's labels first, then the service group's, each in child order.
        // Children that are not RadioButtons are skipped, and duplicate labels are kept.
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.children(this.binding.rgNdsNum);
        List<RadioButton> list = new ArrayList<>();
        for (View child : children) {
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            }
        }
        // The size only presizes the list; the list ends up with one label per RadioButton.
        Collection<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RadioButton radioButton : list) {
            arrayList2.add(radioButton.getText().toString());
        }
        Iterable<View> children2 = (Iterable<View>) ViewGroupExtensions.children(this.binding.rgNdsService);
        List<RadioButton> list2 = new ArrayList<>();
        for (View child : children2) {
            if (child instanceof RadioButton) {
                list2.add((RadioButton) child);
            }
        }
        Collection<String> arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (RadioButton radioButton2 : list2) {
            arrayList4.add(radioButton2.getText().toString());
        }
        // Concatenation keeps the numeric labels ahead of the service labels.
        return CollectionsKt.plus(arrayList2, arrayList4);
    }

    @Override // com.melrinia.mobile.presentation.component.view.nds.NdsBaseView
    public void setSelectedNds(String str) {
        // Checks the button whose label equals the given text, searching both groups. Text missing
        // from getAllowedValues is replaced by the noNdsText string resource. If no button carries
        // that label either, nothing is checked and the current selection stays.
        Object obj2;
        Object found;
        Object found2;
        Intrinsics.checkNotNullParameter(str, "selectedText");
        Iterator<String> it = getAllowedValues().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
            if (Intrinsics.areEqual(obj2, str)) {
                break;
            }
        }
        String str2 = (String) obj2;
        // Example: with labels A and B, passing B keeps B, while passing C switches to the
        // noNdsText string.
        if (str2 == null) {
            str2 = getContext().getString(ResourceIds2.noNdsText);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
        }
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.children(this.binding.rgNdsNum);
        List<RadioButton> radioButtons = new ArrayList<>();
        for (View child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        Iterator<RadioButton> it2 = radioButtons.iterator();
        while (true) {
            if (!it2.hasNext()) {
                found = null;
                break;
            }
            RadioButton next = it2.next();
            if (Intrinsics.areEqual(next.getText(), str2)) {
                found = next;
                break;
            }
        }
        RadioButton radioButton = (RadioButton) found;
        if (radioButton != null) {
            // Checking in code fires the group listener when the state changes, so
            // onNdsNumCheckedChanged clears the service group and emits the pick; a button that is
            // already checked emits nothing.
            radioButton.setChecked(true);
        }
        Iterable<View> children2 = (Iterable<View>) ViewGroupExtensions.children(this.binding.rgNdsService);
        List<RadioButton> radioButtons2 = new ArrayList<>();
        for (View child : children2) {
            if (child instanceof RadioButton) {
                radioButtons2.add((RadioButton) child);
            }
        }
        // If the same label also exists here, checking it below clears the numeric button just
        // checked. The service button then becomes the pick, and a second pair is emitted.
        Iterator<RadioButton> it3 = radioButtons2.iterator();
        while (true) {
            if (!it3.hasNext()) {
                found2 = null;
                break;
            }
            RadioButton next2 = it3.next();
            if (Intrinsics.areEqual(next2.getText(), str2)) {
                found2 = next2;
                break;
            }
        }
        RadioButton radioButton2 = (RadioButton) found2;
        if (radioButton2 != null) {
            radioButton2.setChecked(true);
        }
    }

    @Override // com.melrinia.mobile.presentation.component.view.nds.NdsBaseView
    public void setServiceNds(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // The text is set even when empty, so an empty call also replaces any earlier text.
        this.binding.tvServiceNds.setText(str);
        ViewExtensions.setVisible(this.binding.tvServiceNds, str.length() > 0);  // no empty line without a VAT line
    }
}
