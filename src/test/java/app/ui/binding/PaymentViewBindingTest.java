package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.document.status.ClientInfo;
import rights.AddServicesRight;

/**
 * The payment screen's binding, inflated the way PaymentViewFragment inflates it (DataBindingUtil and the
 * data-binder mappers), shows the document's fields in its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentViewBindingTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void inflatedThroughTheMapperTheBindingShowsTheStateAndTheFlags() {
        PaymentViewBinding binding = PaymentViewBinding.inflate(LayoutInflater.from(context));
        assertTrue(binding instanceof PaymentDocumentBinding);

        Map<String, String> fields = new HashMap<>();
        fields.put("STATE", "Accepted by the bank");
        fields.put("IS_URGENT_PAYMENT", "1");
        fields.put("IS_PROLONGED_OPER_DAY", "0");
        bind(binding, fields, new AddServicesRight(true, false, false, false));

        RowDocumentValueView state = row(binding.getRoot(), R.string.label_state);
        assertEquals("Accepted by the bank", value(state));
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(context.getString(R.string.yes), value(row(binding.getRoot(), R.string.label_urgent_payment)));
        // Allowed by the services but not set in the document: the row says no.
        assertEquals(context.getString(R.string.no), value(row(binding.getRoot(), R.string.label_prolonged_oper_day)));
    }

    @Test
    public void documentWithoutStateHidesTheStateRow() {
        PaymentViewBinding binding = PaymentViewBinding.inflate(LayoutInflater.from(context));
        bind(binding, new HashMap<>(), new AddServicesRight(false, false, false, false));

        assertEquals(View.GONE, row(binding.getRoot(), R.string.label_state).getVisibility());
        assertEquals("", value(row(binding.getRoot(), R.string.label_urgent_payment)));
    }

    private void bind(PaymentViewBinding binding, Map<String, String> fields, AddServicesRight rights) {
        binding.setContext(context);
        binding.setPayment(new ClientInfo(null, fields, null, "1", "payment", null, 0, null, false, null, null, null,
                null, null, null, 0, 0, null, null, null, null, null, false, false, false, false, 0, null, null));
        binding.setAddServicesRight(rights);
        binding.executePendingBindings();
    }

    private RowDocumentValueView row(View view, int labelRes) {
        if (view instanceof RowDocumentValueView
                && ((TextView) ((ViewGroup) view).getChildAt(0)).getText().toString().equals(context.getString(labelRes))) {
            return (RowDocumentValueView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RowDocumentValueView found = row(((ViewGroup) view).getChildAt(i), labelRes);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String value(RowDocumentValueView row) {
        return ((TextView) row.getChildAt(1)).getText().toString();
    }
}
