/*
 * Pager adapter over a list of phone numbers that appears endless. It reports 1000 pages while the
 * list is non-empty and maps each page to an option by position modulo list size. Call
 * scrollToMiddle after setOptions, because it does nothing on an empty list; it jumps near the
 * middle so both directions can be swiped. instantiateItem inflates each page fresh and
 * destroyItem removes it. A page's option button opens an OptionMenuOpener, which sends its number
 * to onOptionClick.
 */
package options.pager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.payment.util.ViewExtensions;
import app.ui.binding.ItemOptionBinding;
import app.ui.format.AmountFormatter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OptionPagerAdapter extends PagerAdapter {
    /**
     * Fixed at construction; it only controls whether each page's option button is visible.
     */
    private final boolean optionsVisible;
    /**
     * Starts empty, so getCount is 0 and no page is built until setOptions.
     */
    private List<String> options;
    private Function1<? super String, Unit> onOptionClick;

    public OptionPagerAdapter(boolean optionsVisible) {
        this.optionsVisible = optionsVisible;
        this.options = CollectionsKt.emptyList();
        this.onOptionClick = NoOpOptionListener.INSTANCE;
    }

    public final Function1<String, Unit> getOnOptionClick() {
        return (Function1<String, Unit>) this.onOptionClick;
    }

    public final void setOnOptionClick(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onOptionClick = function1;
    }

    public final String getOptionAt(int position) {
        // Wraps the position: with 3 options, position 502 gives 502 % 3 = 1. An empty list throws
        // ArithmeticException from the modulo by zero.
        return this.options.get(position % this.options.size());
    }

    public final void setOptions(List<String> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.options = value;
        // The pager re-reads getCount, which moves between 0 and 1000 as the list becomes empty or
        // non-empty.
        notifyDataSetChanged();
    }

    public final void scrollToMiddle(ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        if (this.options.isEmpty()) {
            return;
        }
        // With 3 options: 500 / 3 = 166, then (166 + 1) * 3 = 501, and 501 % 3 = 0. Starting on a
        // multiple of the size makes the first option the one shown.
        viewPager.setCurrentItem(roundUpToMultiple(1000 / 2, this.options.size()), false);
    }

    private final int roundUpToMultiple(int number, int multiple) {
        // Always the next multiple strictly above number: 6 with multiple 3 gives (2 + 1) * 3 = 9,
        // not 6. A multiple of 0 throws ArithmeticException.
        return ((number / multiple) + 1) * multiple;
    }

    // Fixed large page count once options are set; positions wrap around the option list.
    @Override
    public int getCount() {
        return this.options.isEmpty() ? 0 : 1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Pages are keyed by their own root view, which is what instantiateItem returns.
        return Intrinsics.areEqual(view, object);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated without attaching; the root is added to the container by hand below, since
        // PagerAdapter leaves adding the page to the adapter.
        ItemOptionBinding binding = ItemOptionBinding.inflate(ViewExtensions.layoutInflater(container), container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Same wrap-around as getOptionAt.
        String option = this.options.get(position % this.options.size());
        binding.tvOption.setText(AmountFormatter.formatPhone(option));
        container.addView(binding.getRoot());
        ImageButton ibOption = binding.ibOption;
        Intrinsics.checkNotNullExpressionValue(ibOption, "ibOption");
        // Hidden when optionsVisible is false, but the click action below is still attached.
        ViewExtensions.setVisible(ibOption, this.optionsVisible);
        ImageButton ibOption2 = binding.ibOption;
        Intrinsics.checkNotNullExpressionValue(ibOption2, "ibOption");
        // Each page gets its own opener carrying that page's number.
        ViewExtensions.setOnClick(ibOption2, new OptionMenuOpener(container, binding, this, option));
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(view, "view");
        // The object is the root view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) view);
    }
}
