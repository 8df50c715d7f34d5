/*
 * Converts an AccountRestrictionsModel into a list of AccountRestrictionItem, one item per
 * restriction in iteration order, so no restrictions yields an empty list. Each restriction's type
 * value is used twice: as the key into the model's texts map and as the argument to
 * RestrictionType.valueOf. The mapper holds no state and is used through the shared instance.
 */
package app.statement.mapper;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.account.AccountRestrictionsModel;

import app.mapper3.Mapper;

import app.restriction.AccountRestrictionItem;
import app.restriction.RestrictionType;

import kotlin.collections.CollectionsKt;

public final class StatementItemMapper implements Mapper<AccountRestrictionsModel, List<? extends AccountRestrictionItem>> {
    /**
     * Single shared instance; the private constructor below keeps other code from creating more.
     */
    public static final StatementItemMapper instance = new StatementItemMapper();

    private StatementItemMapper() {
    }

    @Override
    public List<AccountRestrictionItem> map(AccountRestrictionsModel accountRestrictionsModel) {
        // Rejects a null model before any of its data is read.
        Intrinsics.checkNotNullParameter(accountRestrictionsModel, "from");
        Iterable<AccountRestrictionsModel.Restriction> restrictions = (Iterable)accountRestrictionsModel.getRestrictions();
        
        ArrayList<AccountRestrictionItem> items;
        Iterator<AccountRestrictionsModel.Restriction> iterator;
        String text;
        // collectionSizeOrDefault presizes the list to the number of restrictions when they form a
        // Collection, otherwise to 10.
        items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restrictions, 10));
        iterator = restrictions.iterator();
        while (iterator.hasNext()) {
            AccountRestrictionsModel.Restriction restriction = iterator.next();
            // Descriptive text is looked up by the type's string value. A missing entry becomes an
            // empty string, so an item never gets a null text.
            text = accountRestrictionsModel.getTexts().get(restriction.getType().getValue());
            text = text != null ? text : "";
            String resolutionEndDate = restriction.getResolutionEndDate();
            String resolutionBeginDate = restriction.getResolutionBeginDate();
            BigDecimal amount = restriction.getAmount();
            BigDecimal rurAmount = restriction.getRurAmount();
            // The item's type comes from RestrictionType.valueOf applied to the same string that
            // keyed the texts lookup.
            RestrictionType type = RestrictionType.valueOf(restriction.getType().getValue());
            String resolutionDate = restriction.getResolutionDate();
            String circumstances = restriction.getCircumstances();
            String reason = restriction.getReason();
            String resolutionNumber = restriction.getResolutionNumber();
            String senderPosition = restriction.getSenderPosition();
            String senderName = restriction.getSenderName();
            String authority = restriction.getAuthority();
            // Constructor order differs from the reads above: number, type, text, resolution date,
            // begin date, end date, sender name, sender position, sender organization, rurAmount,
            // amount, authority, reason, circumstances, and finally a literal empty string.
            items.add(new AccountRestrictionItem(resolutionNumber, type, text, resolutionDate, resolutionBeginDate, resolutionEndDate, senderName, senderPosition, restriction.getSenderOrganization(), rurAmount, amount, authority, reason, circumstances, ""));
        }
        return items;
    }
}
