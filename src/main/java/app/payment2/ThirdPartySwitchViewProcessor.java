package app.payment2;

import android.widget.CompoundButton;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;

/**
 * The switch of a budget payment made for a third party: it shows and sets the document's IS_TAX_FOR_THIRD_PARTY
 * flag ("1" when on), which the payer's name and the saved content's rules read.
 */
public final class ThirdPartySwitchViewProcessor extends PaymentFieldBase {
    public ThirdPartySwitchViewProcessor(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getField("IS_TAX_FOR_THIRD_PARTY");
    }

    public final void bind(CompoundButton view) {
        view.setChecked(getActiveField().isChecked());
        view.setOnCheckedChangeListener((button, checked) -> getActiveField().setChecked(checked));
    }
}
