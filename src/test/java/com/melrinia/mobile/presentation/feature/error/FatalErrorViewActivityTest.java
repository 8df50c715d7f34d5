package com.melrinia.mobile.presentation.feature.error;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melrinia.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fatal error screen shows the fatal error message (its one fragment, put in on the first start). */
@RunWith(RobolectricTestRunner.class)
public class FatalErrorViewActivityTest {

    @Test
    public void showsTheFatalErrorMessage() {
        FatalErrorViewActivity screen = Robolectric.buildActivity(FatalErrorViewActivity.class).setup().get();
        TextView message = (TextView) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_host_container).requireView();
        assertEquals(screen.getString(R.string.fatalError), message.getText().toString());
    }
}
