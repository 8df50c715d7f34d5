/*
 * Inflates a data-bound root layout into this frame and sends single-argument addView calls into
 * that layout's inner root container, so children added in code land inside it rather than beside
 * it.
 */
package com.melrinia.mobile.presentation.feature.construction.views.base.root;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.SingleLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources.Layouts;

public final class ConstructorRootView extends FrameLayout {

    private final SingleLayoutBinding binding;

    public ConstructorRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // With attachToRoot true, the inflated hierarchy is attached to this frame through a
        // different addView overload, so the override below is not reached while binding is still
        // unset.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), Layouts.view_constructor_root, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = (SingleLayoutBinding) inflate;
    }

    public final SingleLayoutBinding getBinding() {
        return binding;
    }

    /**
     * Only this one-argument overload is redirected; the other addView overloads still add
     * straight to the frame.
     */
    @Override
    public void addView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        binding.rootLayout.addView(view);
    }
}
