package com.melrinia.mobile.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.melrinia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The simple dialog's binding inflates its layout and hands out the views that carry its ids.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogSimpleBindingTest {

    @Test
    public void inflatedBindingHoldsTheViewsOfItsLayout() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DialogSimpleBinding binding = DialogSimpleBinding.inflate(inflater);

        assertSame(binding.tvMessage, binding.getRoot().findViewById(R.id.tv_message));
        binding.tvMessage.setText("Payment sent");
        TextView message = binding.getRoot().findViewById(R.id.tv_message);
        assertEquals("Payment sent", message.getText().toString());
        assertSame(binding.btnOk, DialogSimpleBinding.bind(binding.getRoot()).btnOk);
    }
}
