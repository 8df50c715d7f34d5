package com.melrinia.mobile.presentation.component.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The PIN indicator: a row of PIN_LENGTH dots, one filled for each digit entered. It holds the PIN typed so
 * far (pinValue, at most PIN_LENGTH digits) and tells its listener each time the value changes. The PIN
 * screens feed it from the Numpad and take focus on it to choose which PIN the keys go to.
 */
public final class PinInputIndicator extends View {
    public static final int PIN_LENGTH = 4;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String pinValue = "";
    private Function1<? super String, Unit> onPinChangeListener;

    public PinInputIndicator(Context context) {
        this(context, null);
    }

    public PinInputIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        filledPaint.setColor(Color.rgb(0x1E, 0x5A, 0xA8));
        filledPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(Color.rgb(0x9E, 0x9E, 0x9E));
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(2 * density);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public final String getPinValue() {
        return pinValue;
    }

    /** Keeps at most PIN_LENGTH characters; the listener hears of each change. */
    public final void setPinValue(String value) {
        String pin = value == null ? "" : value;
        if (pin.length() > PIN_LENGTH) {
            pin = pin.substring(0, PIN_LENGTH);
        }
        if (pin.equals(pinValue)) {
            return;
        }
        pinValue = pin;
        invalidate();
        Function1<? super String, Unit> listener = onPinChangeListener;
        if (listener != null) {
            listener.invoke(pin);
        }
    }

    public final void setOnPinChangeListener(Function1<? super String, Unit> listener) {
        onPinChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(24 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 6 * density;
        float gap = 20 * density;
        float total = PIN_LENGTH * 2 * radius + (PIN_LENGTH - 1) * gap;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < PIN_LENGTH; i++) {
            canvas.drawCircle(x, y, radius, i < pinValue.length() ? filledPaint : emptyPaint);
            x += 2 * radius + gap;
        }
    }
}
