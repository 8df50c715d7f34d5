/*
 * Validates and binds the HCS id field of a payment. validate checks it only when the
 * DOCUMENTS.PAYMENT.CHECK_HCS.MODE property is error or warning and an HCS type is filled in. It
 * then requires an id and, for a recognised type, a match against that type's pattern. bindView
 * attaches HcsCheckboxTextWatcher, so edits rewrite the details field while the checkbox is
 * checked, and hides the help popup. updateDetailsValue writes buildPlainText into the purpose
 * field.
 */
package app.payment2;

import android.content.Context;
import android.widget.CheckBox;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.config.HcsType;
import app.config.SystemProperties;

import app.di.provider.DependencyProvider;

import app.resources.ResourceIds2;

import app.ui.inputaction.HelpPopupAction;
import app.ui.inputaction.TextInputAction;

import app.payment.util.EditTextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;

import app.ui.field.FieldModel;

import app.util.StringUtils;

public final class HcsPaymentCheckPresenter extends AbstractHcsFieldController {

    private final Context context;
    private final SystemProperties clientProperties;

    public HcsPaymentCheckPresenter(DependencyProvider modelHolder, Context context,
                                    SystemProperties clientProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");

        this.context = context;
        this.clientProperties = clientProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getHcsIdField();
    }

    @Override
    public boolean validate() {
        // result stays true because every failing path returns false directly.
        boolean result = true;
        String mode = clientProperties.getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
        HcsType hcsType = HcsType.Companion.fromValue(getModel().getHcsTypeField().getText());
        // Any other mode, including a missing property, skips all checks and clears the error.
        if (CollectionsKt.listOf(new String[]{"error", "warning"}).contains(mode)) {
            if (getModel().getHcsTypeField().getText().length() > 0) {
                // A type given without an id fails with the ResourceIds2.hd message.
                if (getModel().getHcsIdField().getText().length() == 0) {
                    String string = context.getString(ResourceIds2.hd);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    getModel().getHcsIdField().setError(string);
                    return false;
                } else if (hcsType != null) {
                    CharSequence text = getModel().getHcsIdField().getText();

                    // Regex.matches tests the entire text, so an id that only contains a matching
                    // part still fails.
                    if (!new Regex(hcsType.getHcsPattern()).matches(text)) {
                        String string = context.getString(hcsType.getHcsErrorMessageResId());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        getModel().getHcsIdField().setError(string);
                        return false;
                    }
                }
            }
        }
        // Every passing path reaches this line, so an earlier error is cleared.
        getModel().getHcsIdField().setError(StringUtils.emptyValue(StringCompanionObject.INSTANCE));
        return result;
    }

    public final void bindView(EditFieldView view, CheckBox hcsPaymentView,
                               final FieldModel detailsDocValue) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(hcsPaymentView, "hcsPaymentView");
        Intrinsics.checkNotNullParameter(detailsDocValue, "detailsDocValue");

        EditTextExtensionsKt.addAfterTextChangedListener(view.getEditText(),
                new HcsCheckboxTextWatcher(hcsPaymentView, detailsDocValue, this));
        
        TextInputAction action = (HelpPopupAction) view.findAction(Reflection.getOrCreateKotlinClass(HelpPopupAction.class));
        if (action != null) {
            action.setVisible(false);
        }
    }

    public final void updateDetailsValue() {
        getModel().getPurposeField().setValue(buildPlainText());
    }

}
