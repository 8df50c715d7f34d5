package limititems;

import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * One limit of a corporate card as its info screen lists it: sortOrder is the reference's display position,
 * groupTitle the limit's period, title its type. The available amount is what the maximum leaves after the
 * used amount; without a maximum there is none.
 */
public final class LimitItem implements IdentifiedContent {
    private final int sortOrder;
    private final BigDecimal maxAmount;
    private final String groupTitle;
    private final String title;
    private final BigDecimal usedAmount;

    public LimitItem(int sortOrder, BigDecimal maxAmount, String groupTitle, String title, BigDecimal usedAmount) {
        this.sortOrder = sortOrder;
        this.maxAmount = maxAmount;
        this.groupTitle = groupTitle;
        this.title = title;
        this.usedAmount = usedAmount;
    }

    public final int getSortOrder() { return sortOrder; }
    public final BigDecimal getMaxAmount() { return maxAmount; }
    public final String getGroupTitle() { return groupTitle; }
    public final String getTitle() { return title; }
    public final BigDecimal getUsedAmount() { return usedAmount; }

    public final BigDecimal getAvailableAmount() {
        if (maxAmount == null) {
            return null;
        }
        return usedAmount == null ? maxAmount : maxAmount.subtract(usedAmount);
    }

    @Override
    public Object content() {
        return hashCode();
    }

    @Override
    public Object id() {
        return groupTitle + ":" + title + ":" + sortOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LimitItem)) return false;
        LimitItem l = (LimitItem) o;
        return sortOrder == l.sortOrder && Objects.equals(maxAmount, l.maxAmount) && Objects.equals(groupTitle, l.groupTitle)
                && Objects.equals(title, l.title) && Objects.equals(usedAmount, l.usedAmount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sortOrder, maxAmount, groupTitle, title, usedAmount);
    }
}
