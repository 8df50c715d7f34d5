package app.util;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Listener helpers for ViewPager2.
 */
public final class ViewPagerExtensions {
    private ViewPagerExtensions() {
    }

    /** Calls listener with the pager and the position of each page that becomes selected. */
    public static void addOnPageSelectedListener(final ViewPager2 pager, final Function2<? super ViewPager2, ? super Integer, Unit> listener) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                listener.invoke(pager, position);
            }
        });
    }
}
