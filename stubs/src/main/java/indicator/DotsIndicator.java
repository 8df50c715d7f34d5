// Stand-in: indicator.DotsIndicator is the dots page indicator of a view library that the registry does not serve
// (a row of dots under a ViewPager2, the current page's dot in its own colour). Plain replacement: one oval View a
// page, coloured with setDotColor / setSelectedDotColor; DotsIndicatorCallback keeps it in step with the pager.
package indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {
    private int dotColor = 0xFFBDBDBD;
    private int selectedDotColor = 0xFF424242;
    private int selection;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setDotColor(int color) {
        this.dotColor = color;
        refreshDots();
    }

    public void setSelectedDotColor(int color) {
        this.selectedDotColor = color;
        refreshDots();
    }

    /** Joins the dots to the pager through the given callback (it follows the pages and the adapter's count). */
    public void attachTo(ViewPager2 pager, DotsIndicatorCallback callback) {
        callback.setup(this, pager);
    }

    void setDotCount(int count) {
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        refreshDots();
    }

    void setSelection(int position) {
        this.selection = position;
        refreshDots();
    }

    private void refreshDots() {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == selection ? selectedDotColor : dotColor);
        }
    }
}
