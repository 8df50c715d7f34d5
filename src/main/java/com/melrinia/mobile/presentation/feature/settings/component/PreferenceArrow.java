/*
 * A Preference whose four constructors mirror the framework ones. Each one switches the row layout
 * to preference_arrow after super returns, so this layout replaces any layout given through XML
 * attributes or styles.
 */
package com.melrinia.mobile.presentation.feature.settings.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

import app.resources.Layouts;

public final class PreferenceArrow extends Preference {
    public PreferenceArrow(Context context) {
        // The one-argument form passes null attributes, so only default styling applies before the
        // layout is replaced.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_arrow);
    }

    public PreferenceArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_arrow);
    }

    public PreferenceArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_arrow);
    }

    public PreferenceArrow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        setLayoutResource(Layouts.preference_arrow);
    }
}
