package app.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melrinia.mobile.presentation.feature.payments.wizard.model.ObservableDocModel;

import java.util.HashMap;
import java.util.Map;

import app.resources.ResourceIds2;
import card.CardWrap;
import document.DocFieldMeta;
import document.FieldFormat;
import wizard.WizardType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The checks the wizard runs on a payment order's fields before it moves on: a field the bank's description
 * marks required must be filled, a field still showing an error holds the step, and a field the step itself
 * makes required is checked with its own flag.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentOrderChecksTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void requiredFieldMustBeFilledBeforeTheStepMovesOn() {
        CardWrap owner = owner(true);
        RequiredFieldValidator check = new RequiredFieldValidator(owner, context);
        assertFalse(check.validate());
        assertTrue(owner.getDocument().getRequiredField().getError().length() > 0);

        owner.getDocument().getRequiredField().clearError();
        owner.getDocument().getRequiredField().setText("Payment for goods");
        assertTrue(check.validate());
        assertEquals("", String.valueOf(owner.getDocument().getRequiredField().getError()));

        owner.getDocument().getRequiredField().setError("rejected by the bank");
        assertFalse(check.validate());
    }

    @Test
    public void fieldRequiredByTheStepUsesItsOwnFlag() {
        CardWrap owner = owner(false);
        TransferFieldValidator check = new TransferFieldValidator(owner, context);
        assertTrue(check.validate());

        owner.getDocument().getTransferField().setRequired(true);
        assertFalse(check.validate());
        assertEquals(context.getString(ResourceIds2.field_is_required), String.valueOf(owner.getDocument().getTransferField().getError()));
    }

    private static CardWrap owner(boolean required) {
        Map<String, String> content = new HashMap<>();
        content.put("REQUIRED", "");
        content.put("TRANSFER", "");
        Map<String, DocFieldMeta> meta = new HashMap<>();
        meta.put("REQUIRED", new DocFieldMeta("REQUIRED", required, new FieldFormat(1, 210, "", 0)));
        meta.put("TRANSFER", new DocFieldMeta("TRANSFER", false, new FieldFormat(1, 20, "", 0)));
        CardWrap owner = new CardWrap(WizardType.TO_RECIPIENT);
        owner.putModel(new ObservableDocModel(content, meta, "payment", false, false, "", ""));
        return owner;
    }
}
