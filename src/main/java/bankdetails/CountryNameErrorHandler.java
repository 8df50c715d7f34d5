/*
 * Error callback for the country name chain in BankDetailsPresenter. It puts the Throwable's
 * message, or an empty string when the message is null, as the error of the bank country name
 * field in the presenter's model. The field is given no error when nothing fails.
 */
package bankdetails;

import fields.BankField;
import fields.BankFieldModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CountryNameErrorHandler extends Lambda implements Function1 {
    final BankField bankField;
    final BankDetailsPresenter presenter;
    CountryNameErrorHandler(BankField bankField, BankDetailsPresenter presenter) {
        super(1);
        this.bankField = bankField;
        this.presenter = presenter;
    }
    public final void handleError(Throwable error) {
        BankFieldModel bankModel = presenter.getModel();

        String message = error.getMessage();
        if (message == null) {
            message = "";
        }

        bankModel.setFieldError("bankCountryNameFieldName", message);
    }

    @Override
    public Object invoke(Object value) {
        handleError((Throwable) value);
        return Unit.INSTANCE;
    }
}
