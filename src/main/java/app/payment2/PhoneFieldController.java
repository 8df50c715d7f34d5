/*
 * Handles the phone field. validate requires a non-blank value containing exactly 11 digits.
 * bindPhoneField attaches a PhoneMaskWatcher and a focus listener. When an empty field gains
 * focus, the listener sets the value to "7". When focus leaves and only "+7 (" remains, the
 * listener clears the value.
 */
package app.payment2;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.di.provider.DependencyProvider;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import mask.PhoneMaskWatcher;
import app.util.StringUtils;

public final class PhoneFieldController extends PaymentFieldBase {
    public PhoneFieldController(DependencyProvider modelHolder, Context ctx) {
        super(modelHolder);
        this.context = ctx;
    }

    private final Context context;

    /**
     * Only digits are counted, so "+7 (912) 345-67-89" has 11 digits and passes. A null or blank
     * value gets the required error, and any other digit count gets the invalid-phone error.
     */
    @Override
    public boolean validate() {
        String number = getModel().getPhoneField().getValue();

        if (number != null && !StringsKt.isBlank(number)) {
            if (StringUtils.digitsOnly(getModel().getPhoneField().getValue()).length() == 11) {
                return true;
            } else {
                getModel().getPhoneField().setError(context.getString(ResourceIds2.phoneInvalidError));
                return false;
            }
        } else {
            getModel().getPhoneField().setError(context.getString(ResourceIds2.fieldRequiredError));
            return false;
        }
    }

    public final void bindPhoneField(EditFieldView v) {
        PhoneMaskWatcher identifier = new PhoneMaskWatcher();
        identifier.attachTo(v);

        class PhoneFocusListener extends Lambda implements Function3 {
            PhoneFocusListener() {
                super(3);
            }

            public final void onFocusChanged(EditText editText, View view, boolean hasFocus) {
                if (hasFocus) {
                    Editable text = editText.getText();
                    // Gaining focus on empty or blank text sets the value to "7", and the method
                    // returns at once.
                    if (((text == null || StringsKt.isBlank(text)) ? 1 : 0) != 0) {
                        getModel().getPhoneField().setValue("7");
                        return;
                    }
                }
                // Leaves the value alone unless focus was lost with exactly "+7 (" in the box.
                // That case clears the value, so validate then reports the field as required
                // rather than invalid.
                if (hasFocus || !Intrinsics.areEqual(editText.getText().toString(), "+7 (")) {
                    return;
                }
                getModel().getPhoneField().setValue("");
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                // Kotlin Function3 entry point: casts the edit text and view, unboxes the focus
                // flag and returns Unit.
                onFocusChanged((EditText) obj, (View) obj2, ((Boolean) obj3).booleanValue());
                return Unit.INSTANCE;
            }
        }

        v.setFocusChangeListener(new PhoneFocusListener());
    }

    public static final Companion companion = new Companion(null);
    public static final int maxLength = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
