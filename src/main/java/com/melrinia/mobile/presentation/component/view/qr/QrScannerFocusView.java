package com.melrinia.mobile.presentation.component.view.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.resources.Defaults;
import app.resources.Drawables;
import app.ui.format.KeyboardUtils;

/**
 * Camera overlay that dims everything outside a square window centred in the view and draws a
 * frame drawable around that window.
 */
public final class QrScannerFocusView extends View {

    private final Drawable frameDrawable;
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * For inflating from xml, called when create in xml
     *
     * @param context activity context thats View used
     */
    public QrScannerFocusView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * For styling, called when create in xml
     *
     * @param context  activity context thats View used
     * @param attrs    The attributes of the XML tag that is inflating the view
     * @param defStyle An attribute in the current theme that contains a reference to a style resource
     */
    public QrScannerFocusView(
            final Context context,
            final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        frameDrawable = ContextCompat.getDrawable(context, Drawables.qr_scanner_frame);

        final Paint strokePainStroke = new Paint();

        strokePainStroke.setColor(Color.TRANSPARENT);
        strokePainStroke.setStrokeWidth(10);
        strokePaint = strokePainStroke;

        final Paint strokePaintMask = new Paint();

        strokePaintMask.setColor(Color.TRANSPARENT);
        strokePaintMask.setStrokeWidth(10);
        maskPaint = strokePaintMask;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        path.reset();

        // These are the centre coordinates, not sizes. The integer division rounds odd sizes down,
        // so a 301 px wide view gives 150.
        final float width = getWidth() / 2;
        final float height = getHeight() / 2;

        // The window reaches 110 dp from the centre on every side, so it is always 220 dp square.
        // On a view smaller than that, the window's edges fall outside the view.
        final float leftBorder =
                width - KeyboardUtils.INSTANCE
                        .dpToPx(110);
        final float topBorder =
                height - KeyboardUtils.INSTANCE
                        .dpToPx(110);
        final float rightBorder =
                width + KeyboardUtils.INSTANCE
                        .dpToPx(110);
        final float bottomBorder =
                height + KeyboardUtils.INSTANCE
                        .dpToPx(110);

        // The frame is drawn first, so the overlay drawn afterwards also tints the 4 px of frame
        // that lie outside the window.
        drawFrame(canvas, leftBorder, topBorder, rightBorder, bottomBorder);
        path.addRect(leftBorder, topBorder, rightBorder, bottomBorder, Path.Direction.CW);
        // INVERSE_EVEN_ODD makes the path cover everything except the rectangle. The clip below
        // therefore limits the overlay colour to the area around the window and leaves the window
        // itself untouched.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        canvas.drawPath(path, maskPaint);
        canvas.clipPath(path);
        canvas.drawColor(
                ContextCompat.getColor(getContext(),
                        Defaults.qr_scanner_overlay));
    }

    private void drawFrame(
            Canvas canvas,
            final float leftBorder,
            final float topBorder,
            final float rightBorder,
            final float bottomBorder) {
        // No frame is drawn when the drawable resource could not be loaded.
        if (frameDrawable != null) {
            // The frame is drawn slightly outside the transparent cut-out
            frameDrawable.setBounds(
                    (int) leftBorder - 4,
                    (int) topBorder - 4,
                    (int) rightBorder + 4,
                    (int) bottomBorder + 4);
            frameDrawable.draw(canvas);
        }
    }
}
