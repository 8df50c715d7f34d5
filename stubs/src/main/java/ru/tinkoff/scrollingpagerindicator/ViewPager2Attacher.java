// Stand-in: ru.tinkoff.scrollingpagerindicator.ViewPager2Attacher (see ScrollingPagerIndicator): keeps the
// indicator's dot count and current dot in step with a ViewPager2.
package ru.tinkoff.scrollingpagerindicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Attacher implements ScrollingPagerIndicator.PagerAttacher<ViewPager2> {
    private ViewPager2 pager;
    private ViewPager2.OnPageChangeCallback callback;

    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, ViewPager2 pager) {
        this.pager = pager;
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        indicator.setDotCount(adapter == null ? 0 : adapter.getItemCount());
        indicator.setCurrentPosition(pager.getCurrentItem());
        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> current = pager.getAdapter();
                indicator.setDotCount(current == null ? 0 : current.getItemCount());
                indicator.setCurrentPosition(position);
            }
        };
        pager.registerOnPageChangeCallback(callback);
    }

    @Override
    public void detachFromPager() {
        if (pager != null && callback != null) {
            pager.unregisterOnPageChangeCallback(callback);
        }
        pager = null;
        callback = null;
    }
}
