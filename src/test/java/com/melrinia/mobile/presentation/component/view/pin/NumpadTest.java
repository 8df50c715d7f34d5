package com.melrinia.mobile.presentation.component.view.pin;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The PIN keypad and indicator joined as the PIN screens join them: each key's digit goes onto the indicator's
 * value, backspace takes the last one off; the indicator keeps four digits and reports each change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumpadTest {

    @Test
    public void keysPutDigitsOnTheIndicator() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Numpad numpad = new Numpad(context, null);
        PinInputIndicator indicator = new PinInputIndicator(context);
        List<String> reported = new ArrayList<>();
        indicator.setOnPinChangeListener(pin -> {
            reported.add(pin);
            return Unit.INSTANCE;
        });
        numpad.setCharacterClickListener(c -> {
            indicator.setPinValue(indicator.getPinValue() + c);
            return Unit.INSTANCE;
        });
        numpad.setBackspaceClickListener(() -> {
            String pin = indicator.getPinValue();
            indicator.setPinValue(pin.isEmpty() ? pin : pin.substring(0, pin.length() - 1));
            return Unit.INSTANCE;
        });

        for (int id : new int[]{R.id.btn7, R.id.btn0, R.id.btn4, R.id.btn_backspace, R.id.btn9, R.id.btn1, R.id.btn2}) {
            numpad.findViewById(id).performClick();
        }

        assertEquals("7091", indicator.getPinValue());
        assertEquals(List.of("7", "70", "704", "70", "709", "7091"), reported);
    }
}
