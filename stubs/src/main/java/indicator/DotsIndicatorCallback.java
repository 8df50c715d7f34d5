// Stand-in: indicator.DotsIndicatorCallback is the dots library's ViewPager2 attacher (the library is not served):
// it gives the indicator one dot per adapter item and moves the selected dot with the pager's current page.
package indicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicatorCallback {

    public void setup(final DotsIndicator indicator, final ViewPager2 pager) {
        final RecyclerView.Adapter<?> adapter = pager.getAdapter();
        indicator.setDotCount(adapter == null ? 0 : adapter.getItemCount());
        indicator.setSelection(pager.getCurrentItem());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.setSelection(position);
            }
        });
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    indicator.setDotCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    indicator.setDotCount(adapter.getItemCount());
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    indicator.setDotCount(adapter.getItemCount());
                }
            });
        }
    }
}
