/*
 * Base for list rows that show an amount. It holds amount, title, active flag and note, and leaves
 * resource ids and the label to subclasses. formatAmountWithDefaults fills in default color, style
 * and value from a bit mask, then calls formatAmount, which passes the value and the title to
 * AmountFormatter.
 */
package app.product;

import android.content.Context;
import android.os.Parcelable;
import android.text.Spannable;

import java.math.BigDecimal;

import app.model.identified.IdentifiedContent;
import app.resources.Defaults;
import app.ui.format.AmountFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductSummary implements Parcelable, IdentifiedContent {

    private final BigDecimal amount;

    private final String title;

    private final boolean active;

    private final String note;

    /**
     * Subclasses reach this through the marker overload, whose marker is ignored.
     */
    private ProductSummary(BigDecimal amount, String title, boolean active, String note) {
        this.amount = amount;
        this.title = title;
        this.active = active;
        this.note = note;
    }

    public ProductSummary(BigDecimal amount, String title, boolean active, String note, DefaultConstructorMarker marker) {
        this(amount, title, active, note);
    }

    public abstract Integer getBadgeRes();

    public abstract int getTitleRes();

    public abstract int getSubtitleRes();

    public abstract String getLabel(Context context);

    public abstract int getColorRes();

    public abstract int getAmountColorRes();

    public abstract int getIconRes();

    public abstract int getBackgroundRes();

    public abstract int getMarginRes();

    public abstract int getTextStyleRes();

    public BigDecimal getAmount() {
        return amount;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }

    /** The amount as the header shows it, under the name its callers use (getSumToDisplay with defaults). */
    public static Spannable getSumToDisplay$default(ProductSummary summary, Context context, int colorRes, int styleRes, BigDecimal value, int mask, Object marker) {
        return formatAmountWithDefaults(summary, context, colorRes, styleRes, value, mask, marker);
    }

    /**
     * Mask bits pick defaults: 2 for color (Defaults.k), 4 for style (Defaults.l), 8 for the row's
     * own getAmount, so mask 6 keeps value but uses both defaults; a non-null marker throws
     * UnsupportedOperationException.
     */
    public static Spannable formatAmountWithDefaults(ProductSummary summary, Context context, int colorRes, int styleRes, BigDecimal value, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSumToDisplay");
        } else {
            int color = (mask & 2) != 0 ? Defaults.k : colorRes;

            int style = (mask & 4) != 0 ? Defaults.l : styleRes;

            BigDecimal sum = (mask & 8) != 0 ? summary.getAmount() : value;

            return summary.formatAmount(context, color, style, sum);
        }
    }

    /**
     * value must not be null; the title goes to AmountFormatter with the value, so subclasses that
     * return a currency as title supply it here.
     */
    public final Spannable formatAmount(Context ctx, int colorRes, int styleRes, BigDecimal value) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(value, "value");
        return AmountFormatter.formatColored$default(AmountFormatter.instance, ctx, value, this.getTitle(), colorRes, styleRes, null, 32, null);
    }

    /**
     * ProductItem overrides this with its autoPay flag, while BalanceItem keeps this base value,
     * which its constructor sets to false.
     */
    public boolean isActive() {
        return active;
    }

}
