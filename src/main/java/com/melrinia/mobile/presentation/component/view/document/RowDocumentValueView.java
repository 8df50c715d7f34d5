package com.melrinia.mobile.presentation.component.view.document;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a document's screen: the field's label above its value, both set by the data bindings (or the label
 * as the layout's android:text).
 */
public class RowDocumentValueView extends LinearLayout {
    private final TextView labelView;
    private final TextView valueView;

    public RowDocumentValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        valueView = new TextView(context);
        addView(labelView);
        addView(valueView);
        TypedArray styled = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        labelView.setText(styled.getText(0));  // a label the binding doesn't set
        styled.recycle();
    }

    public void setLabel(CharSequence label) {
        labelView.setText(label);
    }

    /** A row without a value is not shown (a label over nothing says nothing). */
    public void setValue(CharSequence value) {
        valueView.setText(value);
        setVisibility(value == null || value.length() == 0 ? GONE : VISIBLE);
    }
}
