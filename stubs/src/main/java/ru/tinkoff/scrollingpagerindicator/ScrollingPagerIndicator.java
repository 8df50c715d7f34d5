// Stand-in: ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator (Tinkoff's scrolling pager indicator, not
// served by the registry): a row of dots, one a page, the current page's dot filled. Only what the app calls.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int currentPosition;
    private PagerAttacher<?> attacher;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        if (this.attacher != null) {
            this.attacher.detachFromPager();
        }
        this.attacher = attacher;
        attacher.attachToPager(this, pager);
    }

    /** Follows a ViewPager: one dot a page, the selected page's dot filled. */
    public void attachToPager(androidx.viewpager.widget.ViewPager pager) {
        attachToPager(pager, new PagerAttacher<androidx.viewpager.widget.ViewPager>() {
            private androidx.viewpager.widget.ViewPager.OnPageChangeListener listener;
            private androidx.viewpager.widget.ViewPager attached;

            @Override
            public void attachToPager(ScrollingPagerIndicator indicator, androidx.viewpager.widget.ViewPager viewPager) {
                attached = viewPager;
                indicator.setDotCount(viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount());
                indicator.setCurrentPosition(viewPager.getCurrentItem());
                listener = new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        indicator.setCurrentPosition(position);
                    }
                };
                viewPager.addOnPageChangeListener(listener);
            }

            @Override
            public void detachFromPager() {
                attached.removeOnPageChangeListener(listener);
            }
        });
    }

    public void setDotCount(int count) {
        dotCount = count;
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        for (int i = 0; i < dotCount; i++) {
            paint.setStyle(i == currentPosition ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(radius * 2 + i * radius * 4, getHeight() / 2f, radius, paint);
        }
    }

    /** Joins the indicator to a pager of type T. */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }
}
