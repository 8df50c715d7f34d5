package com.melrinia.mobile.presentation.feature.filter.category.card_transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import category.CategoryFilter;

import com.melrinia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import di.ScreenTaps;

/**
 * The corporate card transactions filter: it opens on the current category, hands back the chosen one on Apply, and
 * Reset asks whether to clear the filter: Cancel keeps it, OK hands back all operations.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionFilterActivityTest {

    private FragmentActivity open(CategoryFilter current) {
        return Robolectric.buildActivity(TransactionFilterActivity.class,
                TransactionFilterActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), current)).setup().get();
    }

    private static CategoryFilter result(Activity screen) {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
    }

    @Test
    public void opensOnTheCurrentCategoryAndAppliesTheChosenOne() {
        FragmentActivity screen = open(CategoryFilter.INCOME);
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_income)).isChecked());

        screen.findViewById(R.id.rb_expense).performClick();
        screen.findViewById(R.id.btn_apply).performClick();
        assertEquals(CategoryFilter.EXPENSE, result(screen));
    }

    @Test
    public void resetAsksThenHandsBackAllOperations() {
        FragmentActivity screen = open(CategoryFilter.EXPENSE);
        View dialog = reset(screen);
        assertNotNull(ScreenTaps.find(dialog, "Clear the filter?"));
        ScreenTaps.tap(dialog, "Cancel");
        assertFalse(screen.isFinishing());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_expense)).isChecked());
        ScreenTaps.tap(reset(screen), "OK");
        assertEquals(CategoryFilter.ALL, result(screen));
    }

    /** Reset tapped: the dialog that asks. */
    private static View reset(Activity screen) {
        ScreenTaps.tap(screen.getWindow().getDecorView(), "Reset");
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
