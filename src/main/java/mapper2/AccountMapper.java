/*
 * Turns an account-restrictions response into its app model by rebuilding each restriction entry
 * and carrying the response's text map across. Restrictions keep their response order. Each
 * nullable text field becomes an empty string. The type is converted through
 * RestrictionType.valueOf, and the two amounts are passed through as received. A response with an
 * empty restrictions collection yields a model with an empty list.
 */
package mapper2;

import api.response.AccountRestrictionsResponse;
import app.account.AccountRestrictionsModel;
import app.document.status.RestrictionType;
import app.mapper3.Mapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

public final class AccountMapper implements Mapper<AccountRestrictionsResponse, AccountRestrictionsModel> {

    public static final AccountMapper INSTANCE = new AccountMapper();

    private AccountMapper() {
    }

    @Override
    public AccountRestrictionsModel map(AccountRestrictionsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable<AccountRestrictionsResponse.Restriction> iterable = from.getRestrictions();
        // collectionSizeOrDefault uses the real size when the restrictions are a Collection and 10
        // otherwise; it only sets the initial capacity.
        ArrayList<AccountRestrictionsModel.Restriction> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AccountRestrictionsResponse.Restriction restriction : iterable) {
            // The type string goes to valueOf exactly as received, without the empty-string
            // fallback used for the text fields below, so its spelling and case must match a
            // RestrictionType name.
            RestrictionType restrictionType = RestrictionType.valueOf(restriction.getType());
            String resolutionNumber = restriction.getResolutionNumber();
            if (resolutionNumber == null) {
                resolutionNumber = "";
            }
            String resolutionDate = restriction.getResolutionDate();
            if (resolutionDate == null) {
                resolutionDate = "";
            }
            String resolutionBeginDate = restriction.getResolutionBeginDate();
            if (resolutionBeginDate == null) {
                resolutionBeginDate = "";
            }
            String resolutionEndDate = restriction.getResolutionEndDate();
            if (resolutionEndDate == null) {
                resolutionEndDate = "";
            }
            String senderName = restriction.getSenderName();
            if (senderName == null) {
                senderName = "";
            }
            String senderPosition = restriction.getSenderPosition();
            if (senderPosition == null) {
                senderPosition = "";
            }
            String senderPhone = restriction.getSenderPhone();
            if (senderPhone == null) {
                senderPhone = "";
            }
            String authority = restriction.getAuthority();
            if (authority == null) {
                authority = "";
            }
            String reason = restriction.getReason();
            if (reason == null) {
                reason = "";
            }
            String circumstances = restriction.getCircumstances();
            if (circumstances == null) {
                circumstances = "";
            }
            // Argument order matters: rurAmount and amount sit between senderPhone and authority,
            // and neither amount gets a fallback value here.
            list.add(new AccountRestrictionsModel.Restriction(restrictionType, resolutionNumber, resolutionDate, resolutionBeginDate, resolutionEndDate, senderName, senderPosition, senderPhone, restriction.getRurAmount(), restriction.getAmount(), authority, reason, circumstances));
        }
        // No filtering or null fallback is applied to the text map before it is handed to the
        // model.
        Map<String, String> texts = from.getTexts();
        return new AccountRestrictionsModel(list, texts);
    }
}
