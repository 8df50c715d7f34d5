/*
 * Maps server responses into the app's models. The DetailResponse overload copies each text field
 * into a Detail, turning every null except the ID into an empty string, and adds a final flag
 * telling whether an email is present. The transaction-report overload builds a screen model and
 * formats the amount together with its currency.
 */
package mapper;

import kotlin.jvm.internal.Intrinsics;

import app.mapper3.ListMapper;

import api.response.DetailResponse;
import api.response.SbpB2bTransactionReportResponse;
import com.melrinia.mobile.presentation.feature.products.events.view.operation_detail.screens.sbp.b2b_operation.model.SbpB2BOperationModel;

import domain.Detail;

public final class DetailMapper extends ListMapper<DetailResponse, Detail> {
    /**
     * Holds no state, so one instance serves all callers; the private constructor keeps it the
     * only one.
     */
    public static final DetailMapper INSTANCE = new DetailMapper();

    private DetailMapper() {
    }

    @Override // app.mapper3.ListMapper
    public Detail map(DetailResponse from) {
        Detail detail;
        Intrinsics.checkNotNullParameter(from, "from");
        // The ID is passed through with no null default, unlike every other field.
        String id = from.getId();
        String name = from.getName();
        // Null text becomes an empty string so that Detail gets a non-null value here; the same
        // rule repeats for each field below.
        if (name == null) {
            name = "";
        }
        String shortName = from.getShortName();
        if (shortName == null) {
            shortName = "";
        }
        String messagePosition = from.getMessagePosition();
        if (messagePosition == null) {
            messagePosition = "";
        }
        String telephone = from.getTelephone();
        if (telephone == null) {
            telephone = "";
        }
        String email = from.getEmail();
        if (email == null) {
            email = "";
        }
        String INN = from.getInn();
        if (INN == null) {
            INN = "";
        }
        String KPP = from.getKpp();
        if (KPP == null) {
            KPP = "";
        }
        String firstName = from.getFirstName();
        if (firstName == null) {
            firstName = "";
        }
        String middleName = from.getMiddleName();
        if (middleName == null) {
            middleName = "";
        }
        String lastName = from.getLastName();
        if (lastName == null) {
            lastName = "";
        }
        String code = from.getCode();
        if (code == null) {
            code = "";
        }
        String date = from.getDate();
        if (date == null) {
            date = "";
        }
        String representativeName = from.getRepresentativeName();
        if (representativeName == null) {
            representativeName = "";
        }
        String managerName = from.getManagerName();
        if (managerName == null) {
            managerName = "";
        }
        // The last value is "0" when an email is present and "1" otherwise
        String checkedEmail = from.getEmail();
        if ((checkedEmail != null ? checkedEmail : "").length() > 0) {
            detail = new Detail(id, name, shortName, messagePosition, telephone, email, INN, KPP, firstName, middleName, lastName, code, date, representativeName, managerName, "0");
        } else {
            detail = new Detail(id, name, shortName, messagePosition, telephone, email, INN, KPP, firstName, middleName, lastName, code, date, representativeName, managerName, "1");
        }
        return detail;
    }

    /** A card operation (the bank's B2B transaction report) as its details screen shows it: its status, time, sum (formatted as the feed shows it), merchant and card. */
    public SbpB2BOperationModel map(SbpB2bTransactionReportResponse from) {
        // This overload is not the ListMapper override; the compiler picks it by argument type.
        Intrinsics.checkNotNullParameter(from, "from");
        // A null amount leaves the sum null instead of formatting it, and a null currency reaches
        // the formatter as an empty string; status, time, merchant and card number are copied as
        // they are.
        return new SbpB2BOperationModel(from.getStatus(), from.getSbpOperTime(), from.getAmount() == null ? null
                : app.ui.format.AmountFormatter.INSTANCE.formatWithCurrency(new java.math.BigDecimal(from.getAmount()), java.util.Objects.toString(from.getCurrency(), "")),
                from.getMerchantName(), from.getCardNumber());
    }
}
