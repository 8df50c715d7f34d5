/*
 * A balance row with an amount and a currency, which ProductGroups.buildItems puts at the top of
 * the list for groups led by a savings product. It fills ProductSummary's resource getters with
 * fixed ids and reports a constant id with its amount as content. It travels through a Parcel by
 * writing balance, currency and visible in that order, and Creator reads them back in the same
 * order.
 */
package app.product;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

import app.resources.Defaults;
import app.resources.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public class BalanceItem extends ProductSummary {

    public static final Parcelable.Creator<BalanceItem> CREATOR = new Creator();

    private final BigDecimal balance;

    private final String currency;

    /**
     * visible is used only for parceling; the base receives false for active, so isActive on this
     * row reports false.
     */
    private final boolean visible;

    /**
     * @param balance          баланс
     */
    public BalanceItem(BigDecimal balance, String currency, boolean visible) {
        // The base gets the same balance and currency; the not-null checks run after super, so a
        // null argument throws only once the base is built.
        super(balance, currency, false, "", null);
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.balance = balance;
        this.currency = currency;
        this.visible = visible;
    }

    @Override
    public BigDecimal getAmount() {
        return this.balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return this.currency;
    }

    @Override
    public Integer getBadgeRes() {
        return null;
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
    public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The label is the fixed ResourceIds.Up string, whatever the amount or currency.
        String string = context.getString(ResourceIds.Up);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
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
        return Defaults.F0;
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
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Write order must match Creator.createFromParcel; visible travels as 1 or 0.
        out.writeSerializable(this.balance);
        out.writeString(this.currency);
        out.writeInt(this.visible ? 1 : 0);
    }

    @Override
    public Integer id() {
        // Every balance row has id -1, so id alone cannot tell two balance rows apart.
        return -1;
    }

    @Override
    public BigDecimal content() {
        return this.getAmount();
    }

    public static final class Creator implements Parcelable.Creator<BalanceItem> {
        @Override
        public final BalanceItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order; any non-zero int restores visible as true, and the
            // serializable is cast back to BigDecimal.
            Serializable amount = parcel.readSerializable();
            String currency = parcel.readString();
            int visibleFlag = parcel.readInt();
            boolean visible = false;
            if (visibleFlag != 0) {
                visible = true;
            }

            return new BalanceItem((BigDecimal) amount, currency, visible);
        }

        @Override
        public final BalanceItem[] newArray(int size) {
            return new BalanceItem[size];
        }
    }
}
