package com.melrinia.mobile.presentation.component.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A round badge with the number of waiting notifications; hidden while there are none. Counts above 99 show "99+".
 */
public class NotificationIndicatorView extends AppCompatTextView {

    public NotificationIndicatorView(Context context) {
        this(context, null);
    }

    public NotificationIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        setBackground(badge);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        setMinWidth((int) (22 * density));
        setMinHeight((int) (22 * density));
        setNotificationCount(0);
    }

    public void setNotificationCount(int count) {
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
