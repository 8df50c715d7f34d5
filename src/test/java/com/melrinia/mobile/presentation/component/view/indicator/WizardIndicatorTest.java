package com.melrinia.mobile.presentation.component.view.indicator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.melrinia.mobile.R;
import java.util.function.IntSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wizard's step indicator as a layout styles it. */
@RunWith(RobolectricTestRunner.class)
public class WizardIndicatorTest {
    /** A layout that gives the completed steps their own background leaves a step in error with the error background. */
    @Test
    public void aStepInErrorKeepsTheErrorBackgroundBesideALayoutsCompletedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WizardIndicator indicator = new WizardIndicator(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.completedStepBackground, "@drawable/future_step_background").build());
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 3; }
        });
        indicator.setupWithViewPager(pager);
        indicator.setStepsErrors(new Boolean[]{false, true, false});
        assertEquals(R.drawable.error_step_background, shadowOf(indicator.getChildAt(2).getBackground()).getCreatedFromResId());
    }

    /** A text size that the layout gives in sp is the steps' size on a dense screen too, not scaled a second time. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void aLayoutsTextSizeInSpIsTheStepsSizeOnADenseScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WizardIndicator indicator = new WizardIndicator(activity, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textSize, "14sp").build());
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(pages(() -> 3));
        indicator.setupWithViewPager(pager);
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, activity.getResources().getDisplayMetrics());
        assertEquals(expected, ((TextView) indicator.getChildAt(0)).getTextSize(), 0.5f);
    }

    /** A pager whose pages are all gone hides the indicator alone, not the screen that holds it. */
    @Test
    public void aPagerLeftWithNoPagesHidesOnlyTheIndicator() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WizardIndicator indicator = new WizardIndicator(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(indicator);
        int[] count = {3};
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(pages(() -> count[0]));
        indicator.setupWithViewPager(pager);
        count[0] = 0;
        indicator.syncWithPager();
        assertEquals(View.GONE, indicator.getVisibility());
        assertEquals(View.VISIBLE, activity.getWindow().getDecorView().getVisibility());
    }

    /** A pager with no pages from the start hides the indicator, and the screen goes on. */
    @Test
    public void aPagerWithNoPagesFromTheStartHidesTheIndicator() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WizardIndicator indicator = new WizardIndicator(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(indicator);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(pages(() -> 0));
        indicator.setupWithViewPager(pager);
        assertEquals(View.GONE, indicator.getVisibility());
    }

    private static RecyclerView.Adapter<RecyclerView.ViewHolder> pages(IntSupplier count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return count.getAsInt(); }
        };
    }
}
