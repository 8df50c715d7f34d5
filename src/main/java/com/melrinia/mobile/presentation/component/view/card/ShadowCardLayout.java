/*
 * A LinearLayout that paints itself as a rounded card with a soft shadow, an optional stroke and,
 * when clickable, a ripple foreground. During construction it reads styled attributes into fields,
 * records the original padding, and calls drawCardBackground. That method insets every drawable
 * layer by the rounded shadow radius and enlarges the padding by the same amount, so children stay
 * clear of the shadow. drawCardBackground$default lets callers redraw with only some values
 * changed, and the remaining ones come from the fields.
 */
package com.melrinia.mobile.presentation.component.view.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.Defaults;
import app.resources.Styleables;

import app.ui.format.KeyboardUtils;

import kotlin.math.MathKt;

import androidx.core.content.ContextCompat;

public final class ShadowCardLayout extends LinearLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the value 8. readStyleAttributes does not read it and uses its own dpToPx(8) default
     * instead.
     */
    public static final int DEFAULT_CORNER_RADIUS;
    private float cornerRadius;
    private int fillColor;
    /**
     * These four fields hold the padding from before any shadow inset is added. drawCardBackground
     * adds to these stored values, not to the current padding, so redrawing does not make the
     * padding grow.
     */
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private float shadowRadius;
    private int shadowColor;
    private int strokeColor;
    private int strokeWidth;

    static {
        DEFAULT_CORNER_RADIUS = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    // Each bit set in the mask replaces the matching argument with the current field value.
    public static void drawCardBackground$default(ShadowCardLayout shadowCardLayout, int i, int i2, int i3, float f, float f2, int i4, int i5, Object obj) {
        if ((i5 & 1) != 0) {
            i = shadowCardLayout.fillColor;
        }
        if ((i5 & 2) != 0) {
            i2 = shadowCardLayout.strokeColor;
        }
        if ((i5 & 4) != 0) {
            i3 = shadowCardLayout.shadowColor;
        }
        if ((i5 & 8) != 0) {
            f = shadowCardLayout.cornerRadius;
        }
        if ((i5 & 16) != 0) {
            f2 = shadowCardLayout.shadowRadius;
        }
        if ((i5 & 32) != 0) {
            i4 = shadowCardLayout.strokeWidth;
        }
        shadowCardLayout.drawCardBackground(i, i2, i3, f, f2, i4);
    }

    public ShadowCardLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        readStyleAttributes(context, attributeSet);
    }

    private final void readStyleAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.ShadowCardLayout);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // fillColor and shadowColor fall back to theme colours, and strokeColor falls back to 0.
        // With the defaults, addStrokeLayer therefore skips the stroke.
        this.fillColor = obtainStyledAttributes.getColor(Styleables.ShadowCardLayout_fillColor, context.getColor(Defaults.card_background));
        this.strokeColor = obtainStyledAttributes.getColor(Styleables.ShadowCardLayout_strokeColor, 0);
        this.shadowColor = obtainStyledAttributes.getColor(Styleables.ShadowCardLayout_shadowColor, context.getColor(Defaults.card_shadow));
        this.strokeWidth = obtainStyledAttributes.getDimensionPixelOffset(Styleables.ShadowCardLayout_strokeWidth, 0);
        // Shadow and corner sizes default to 4dp and 8dp, converted to pixels by dpToPx.
        this.shadowRadius = obtainStyledAttributes.getDimension(Styleables.ShadowCardLayout_shadowRadius, KeyboardUtils.INSTANCE.dpToPx(4));
        this.cornerRadius = obtainStyledAttributes.getDimension(Styleables.ShadowCardLayout_cornerRadius, KeyboardUtils.INSTANCE.dpToPx(8));
        // The padding must be captured before drawCardBackground runs, because that call
        // overwrites the padding with inset values.
        this.paddingLeft = getPaddingLeft();
        this.paddingRight = getPaddingRight();
        this.paddingTop = getPaddingTop();
        this.paddingBottom = getPaddingBottom();
        drawCardBackground(this.fillColor, this.strokeColor, this.shadowColor, this.cornerRadius, this.shadowRadius, this.strokeWidth);
        // The TypedArray is recycled only after every attribute has been read.
        obtainStyledAttributes.recycle();
    }

    public final void drawCardBackground(int i, int i2, int i3, float f, float f2, int i4) {
        // RoundRectShape takes eight radii, an x/y pair for each of the four corners, so every
        // corner gets the same radius f.
        float[] fArr = new float[8];
        for (int i5 = 0; i5 < 8; i5++) {
            fArr[i5] = f;
        }
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.getPaint().setColor(i);
        // The shadow has zero x and y offset, so it spreads evenly on all sides by radius f2.
        shapeDrawable.getPaint().setShadowLayer(f2, 0.0f, 0.0f, i3);
        shapeDrawable.setShape(new RoundRectShape(fArr, null, null));
        // 1 is View.LAYER_TYPE_SOFTWARE. Before API 28, hardware rendering does not draw
        // setShadowLayer on shapes, so the software layer is needed there.
        if (Build.VERSION.SDK_INT < 28) {
            setLayerType(1, shapeDrawable.getPaint());
        }
        LayerDrawable layerDrawable = new LayerDrawable(new ShapeDrawable[]{shapeDrawable});
        addStrokeLayer(layerDrawable, i2, i4, f);
        // Rounding gives the inset in whole pixels. For example, a shadow radius of 8.4 becomes an
        // inset of 8 on each side, which leaves room to draw the shadow inside the view bounds.
        int roundToInt = MathKt.roundToInt(f2);
        setLayerInsets(layerDrawable, roundToInt);
        // The ripple is built only if the view is clickable when this method runs. Making the view
        // clickable afterwards adds no ripple unless the method is called again.
        if (isClickable()) {
            ShapeDrawable shapeDrawable2 = new ShapeDrawable();
            shapeDrawable2.setShape(new RoundRectShape(fArr, null, null));
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
            // The second ShapeDrawable acts as the ripple's mask with the same corners, so the
            // highlight colour from colorControlHighlight stays inside the rounded card.
            RippleDrawable rippleDrawable = new RippleDrawable(ColorStateList.valueOf(ContextCompat.getColor(getContext(), typedValue.resourceId)), null, shapeDrawable2);
            LayerDrawable layerDrawable2 = new LayerDrawable(new RippleDrawable[]{rippleDrawable});
            setLayerInsets(layerDrawable2, roundToInt);
            setForeground(layerDrawable2);
        }
        // For example, an original padding of 16 with an inset of 8 gives 24 on every side.
        setPadding(this.paddingLeft + roundToInt, this.paddingTop + roundToInt, this.paddingRight + roundToInt, this.paddingBottom + roundToInt);
        setBackground(layerDrawable);
    }

    private final void addStrokeLayer(LayerDrawable layerDrawable, int i, int i2, float f) {
        // The stroke layer is added only when both the colour and the width are non-zero.
        if (!(i == 0 || i2 == 0)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, rounded here by setCornerRadius to match the
            // fill layer.
            gradientDrawable.setShape(0);
            gradientDrawable.setCornerRadius(f);
            gradientDrawable.setStroke(i2, i);
            layerDrawable.addLayer(gradientDrawable);
        }
    }

    /**
     * Every layer, the stroke included, gets the same inset on all four sides.
     */
    private final void setLayerInsets(LayerDrawable layerDrawable, int i) {
        int numberOfLayers = layerDrawable.getNumberOfLayers();
        for (int i2 = 0; i2 < numberOfLayers; i2++) {
            layerDrawable.setLayerInset(i2, i, i, i, i);
        }
    }
}
