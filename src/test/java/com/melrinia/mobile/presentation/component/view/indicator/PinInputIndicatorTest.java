package com.melrinia.mobile.presentation.component.view.indicator;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PIN indicator takes digits as the PIN screens feed it (value plus digit, value minus its last one), keeps
 * four at most and reports each change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinInputIndicatorTest {

    @Test
    public void takesFourDigitsAndReportsEachChange() {
        PinInputIndicator indicator = new PinInputIndicator(RuntimeEnvironment.getApplication());
        List<String> reported = new ArrayList<>();
        indicator.setOnPinChangeListener(pin -> {
            reported.add(pin);
            return Unit.INSTANCE;
        });

        for (char digit : "12345".toCharArray()) {
            indicator.setPinValue(indicator.getPinValue() + digit);
        }
        assertEquals("1234", indicator.getPinValue());
        String pin = indicator.getPinValue();
        indicator.setPinValue(pin.substring(0, pin.length() - 1));

        assertEquals(List.of("1", "12", "123", "1234", "123"), reported);
    }
}
