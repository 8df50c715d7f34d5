package moneyinput;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The money input as the credit tranche form joins it to an amount field: typed digits are grouped and get the
 * currency, and a digit past the field's length or its kopecks keeps the last amount that fitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoneyInputTest {

    @Test
    public void typedAmountsAreFormattedAndLimited() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View form = LayoutInflater.from(context).inflate(R.layout.fragment_settings_sign_key_password, null);
        EditFieldView field = form.findViewById(R.id.ef_request_password);
        List<String> values = new ArrayList<>();
        new MoneyFormatter(2, 8, "₽", () -> " ", value -> {
            values.add(value);
            return Unit.INSTANCE;
        }).attachListeners(field);
        EditText input = field.getEditText();

        for (char c : "12345.678".toCharArray()) {
            input.getText().insert(input.getSelectionStart(), String.valueOf(c));
        }
        assertEquals("12 345.67 ₽", input.getText().toString().replace('\u00a0', ' '));

        input.setText("");
        for (char c : "1234567".toCharArray()) {
            input.getText().insert(input.getSelectionStart(), String.valueOf(c));
        }
        assertEquals("12 345 ₽", input.getText().toString().replace('\u00a0', ' '));
        assertEquals("12 345 ₽", values.get(values.size() - 1).replace('\u00a0', ' '));
    }
}
