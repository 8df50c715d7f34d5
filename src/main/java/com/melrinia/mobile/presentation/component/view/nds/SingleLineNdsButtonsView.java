/*
 * A selector with a single radio group: whenever its checked button changes, that button's text
 * and id go to the inherited subject. The constructor inflates the layout into this view before
 * attaching the listener. setSelectedNds checks a button in code, which goes through the same
 * listener and emits. getAllowedValues lists the group's button labels, and setServiceNds shows or
 * hides a separate text view.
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
import com.melrinia.mobile.databinding.SingleLineNdsButtonsBinding;
import app.payment.util.ViewExtensions;
import app.payment.util.ViewGroupExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SingleLineNdsButtonsView extends NdsBaseView {
    /**
     * Holds rgNds and tvServiceNds; set once in the constructor before bindListeners reads it.
     */
    private SingleLineNdsButtonsBinding binding;

    // Fills in the defaults for the parameters flagged in the mask.
    public SingleLineNdsButtonsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SingleLineNdsButtonsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public SingleLineNdsButtonsView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        ViewDataBinding inflate = DataBindingUtil.inflate(from, Layouts.singleLineNdsButtonsView, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (SingleLineNdsButtonsBinding) inflate;
        bindListeners();
    }

    private final void bindListeners() {
        final SingleLineNdsButtonsView singleLineNdsButtonsView = this;
        this.binding.rgNds.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override // android.widget.RadioGroup.OnCheckedChangeListener
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                SingleLineNdsButtonsView.onNdsCheckedChanged(singleLineNdsButtonsView, radioGroup, i);
            }
        });
    }

    /**
     * Reads the checked button from binding.rgNds rather than from the radioGroup argument, and
     * does not read the checked id. A callback that leaves no button checked, such as one caused
     * by clearCheck on the group, reaches the NoSuchElementException below because no -1 guard
     * runs first.
     */
    private static final void onNdsCheckedChanged(SingleLineNdsButtonsView singleLineNdsButtonsView, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(singleLineNdsButtonsView, "this$0");
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.children(singleLineNdsButtonsView.binding.rgNds);
        List<RadioButton> radioButtons = new ArrayList<>();
        for (View child : children) {
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        for (RadioButton radioButton : radioButtons) {
            if (radioButton.isChecked()) {
                // Emits the checked button's visible label together with its view id.
                singleLineNdsButtonsView.getNdsSelectSubject().onNext(new Pair<>(radioButton.getText().toString(), Integer.valueOf(radioButton.getId())));
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override // com.melrinia.mobile.presentation.component.view.nds.NdsBaseView
    public List<String> getAllowedValues() {
        // Returns the labels in child order, skipping children that are not RadioButtons and
        // keeping duplicates.
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.children(this.binding.rgNds);
        List<RadioButton> list = new ArrayList<>();
        for (View child : children) {
            if (child instanceof RadioButton) {
                list.add((RadioButton) child);
            }
        }
        ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RadioButton radioButton : list) {
            arrayList2.add(radioButton.getText().toString());
        }
        return arrayList2;
    }

    @Override // com.melrinia.mobile.presentation.component.view.nds.NdsBaseView
    public void setSelectedNds(String str) {
        // Checks the first button whose label equals the given text. No fallback label applies
        // here: text not in getAllowedValues leaves str2 null, no button matches, and the
        // selection stays as it was. Example: with labels A and B, input C checks nothing.
        Object obj2;
        Object found;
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
        Iterable<View> children = (Iterable<View>) ViewGroupExtensions.children(this.binding.rgNds);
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
            // Checking in code fires the group listener when the state changes, which emits the
            // pick; a button that is already checked emits nothing.
            radioButton.setChecked(true);
        }
    }

    @Override // com.melrinia.mobile.presentation.component.view.nds.NdsBaseView
    public void setServiceNds(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // Set even when empty, so an empty call also replaces earlier text.
        this.binding.tvServiceNds.setText(str);
        ViewExtensions.setVisible(this.binding.tvServiceNds, str.length() > 0);  // no empty line without a VAT line
    }
}
