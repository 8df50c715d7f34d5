/*
 * Copies sixteen fields of a RequisiteItem into a RequisitesScreenModel without changing any
 * value; the only shaping is the argument order.
 */
package mapper2;

import app.account.RequisiteItem;
import app.account.types.AccountType;
import app.mapper3.Mapper;
import kotlin.jvm.internal.Intrinsics;
import requisites.RequisitesScreenModel;

public final class PresentationMapper implements Mapper<RequisiteItem, RequisitesScreenModel> {

    public static final PresentationMapper INSTANCE = new PresentationMapper();

    private PresentationMapper() {
    }

    @Override
    public RequisitesScreenModel map(RequisiteItem from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String title = from.getTitle();
        String subtitle = from.getSubtitle();
        String hint = from.getHint();
        String placeholder = from.getPlaceholder();
        String accountNumber = from.getAccountNumber();
        AccountType accountType = from.getAccountType();
        // Positions follow the RequisitesScreenModel constructor: title, subtitle, hint and
        // placeholder come first, and isRequired comes last.
        return new RequisitesScreenModel(title, subtitle, hint, placeholder, accountNumber, accountType, from.getCaption(), from.getValue(), from.getBic(), from.getBankCity(), from.getLabel(), from.getNote(), from.getTooltip(), from.getDefaultValue(), from.getCurrency(), from.isRequired());
    }
}
