package app.product;

import android.content.Context;

import app.resources.Defaults;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A product of the client shown in the products feed: an account, an investment or a credit.
 * It is identified by its timestamp (the product's numeric id), carries its product id for the
 * events filter (description), its account (remark), its alias (bankCode), whether it may be
 * renamed (enabled) and whether its analytics may be read (hasPayment). Amount, currency, closed
 * state and closing date are the summary's amount, title, active and note.
 */
public abstract class AccountProduct extends ProductSummary {
    private final long timestamp;
    private final String name;
    private final String description;
    private final String remark;
    private final String bankCode;
    private final boolean enabled;
    private final boolean hasPayment;
    private final Integer productType;

    public AccountProduct(long timestamp, String name, String description, String remark, String bankCode, boolean enabled, BigDecimal amount, String title, boolean active, String note, boolean hasPayment, Integer productType) {
        super(amount, title, active, note, null);
        this.timestamp = timestamp;
        this.name = name;
        this.description = description;
        this.remark = remark;
        this.bankCode = bankCode;
        this.enabled = enabled;
        this.hasPayment = hasPayment;
        this.productType = productType;
    }

    /** Bit 2048 of mask gives productType its default, null. */
    public AccountProduct(long timestamp, String name, String description, String remark, String bankCode, boolean enabled, BigDecimal amount, String title, boolean active, String note, boolean hasPayment, Integer productType, int mask, DefaultConstructorMarker marker) {
        this(timestamp, name, description, remark, bankCode, enabled, amount, title, active, note, hasPayment, (mask & 2048) != 0 ? null : productType);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasPayment() {
        return this.hasPayment;
    }

    public String getDisplayName() {
        return StringUtils.combine(getBankCode(), getName());
    }

    public final long getId() {
        return getTimestamp();
    }

    public final String getCurrency() {
        return getTitle();
    }

    /** The id that the events filter takes for this product. */
    public final String getProductId() {
        return getDescription();
    }

    public final String getAccount() {
        return getRemark();
    }

    public String getProductNumber() {
        return getRemark();
    }

    public final String getAlias() {
        return getBankCode();
    }

    public final boolean isRenameAllowed() {
        return hasRenameRight();
    }

    public final boolean getArchived() {
        return isClosed();
    }

    @Override
    public Long id() {
        return getTimestamp();
    }

    public String accountId() {
        return getDescription();
    }

    public String account() {
        return getRemark();
    }

    public BigDecimal balance() {
        return getAmount();
    }

    public String currency() {
        return getTitle();
    }

    public boolean isClosed() {
        return isActive();
    }

    public boolean hasAnalyticsRight() {
        return hasPayment();
    }

    public boolean hasRenameRight() {
        return isEnabled();
    }

    public String closedDate() {
        return getNote();
    }

    public Integer productType() {
        return this.productType;
    }

    public Date getNextPaymentDate() {
        return null;
    }

    @Override
    public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDisplayName();
    }

    /** The product's icon: productType holds its drawable. */
    @Override
    public Integer getBadgeRes() {
        return productType();
    }

    @Override
    public int getTitleRes() {
        return Defaults.C0;
    }

    @Override
    public int getSubtitleRes() {
        return Defaults.D0;
    }

    @Override
    public int getColorRes() {
        return Defaults.G0;
    }

    @Override
    public int getAmountColorRes() {
        return Defaults.E0;
    }

    @Override
    public int getIconRes() {
        return Defaults.G0;
    }

    @Override
    public int getBackgroundRes() {
        return Defaults.F;
    }

    @Override
    public int getMarginRes() {
        return Defaults.H0;
    }

    @Override
    public int getTextStyleRes() {
        return Defaults.I0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object content() {
        return getDisplayName() + " " + getAmount() + " " + getTitle() + " " + getNote();
    }
}
