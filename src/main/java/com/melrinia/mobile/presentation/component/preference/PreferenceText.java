package com.melrinia.mobile.presentation.component.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import app.resources.Layouts;

/**
 * All four constructors end with the same setLayoutResource call on preference_text. The outcome therefore does
 * not depend on which constructor the inflater or calling code uses.
 */
public final class PreferenceText extends Preference {
    public PreferenceText(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_text);
    }

    public PreferenceText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_text);
    }

    public PreferenceText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_text);
    }

    public PreferenceText(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_text);
    }
}
