package app.obdedex.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import app.model.identified.IdentifiedContent;
import app.resources.Defaults;
import app.ui.format.AmountFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import app.obdedex.status.CardStatus;

import java.math.BigDecimal;

/**
 * An item that describes corporate card.
 *
 */
public final class CorporateCardItemModel implements IdentifiedContent, Parcelable, item.CorpCardItem {

    private final long cardId;
    private final int accountId;
    private final String maskCardNumber;
    private final CardStatus status;
    private final BigDecimal availableBalance;
    private final String clientComments;
    private final String openDate;
    private final String expireDate;
    private final String currency;

    /**
     * Creates a new instance of {@link CorporateCardItemModel}.
     *
     * @param cardId an identifier of the card.
     * @param accountId an account identifier of the card.
     * @param maskCardNumber masked number of the card.
     * @param status a status of the card.
     * @param availableBalance an available balance of the card.
     * @param clientComments comments for the card.
     * @param openDate date of open of the card.
     * @param expireDate date of expire of the card.
     * @param currency a card currency.
     */
    public CorporateCardItemModel(long cardId,
                             int accountId,
                             String maskCardNumber,
                             CardStatus status,
                             BigDecimal availableBalance,
                             String clientComments,
                             String openDate,
                             String expireDate,
                             String currency) {
        this.cardId = cardId;
        this.accountId = accountId;
        this.maskCardNumber = maskCardNumber;
        this.status = status;
        this.availableBalance = availableBalance;
        this.clientComments = clientComments;
        this.openDate = openDate;
        this.expireDate = expireDate;
        this.currency = currency;
    }

    /**
     * Formats the balance, taking the available balance when bit 2 of the mask is set.
     */
    public static Spannable formatBalance$default(CorporateCardItemModel model, Context context, BigDecimal balance,
                                                  int mask, Object unused) {
        // Bit value 2 set means the balance argument is ignored: mask 2 formats availableBalance,
        // mask 0 formats the given balance.
        return model.formatBalance(context, (mask & 2) != 0 ? model.availableBalance : balance);
    }

    public final Spannable formatBalance(Context ctx, BigDecimal balance) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // Currency and both format types come from the model and defaults; only the amount varies
        // between calls.
        return AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ctx, balance, currency, getFormatType(),
                Defaults.secondaryFormatType, null, 32, null);
    }

    @Override
    public Long id() {
        return cardId;
    }

    /**
     * Returns hashCode, so any change to any field yields a different content value, while equal
     * models always yield equal content.
     */
    @Override
    public Integer content() {
        return hashCode();
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final int getAccountId() {
        return accountId;
    }

    public final BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public final long getCardId() {
        return cardId;
    }

    public final String getClientComments() {
        return clientComments;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getExpireDate() {
        return expireDate;
    }

    public final String getMaskCardNumber() {
        return maskCardNumber;
    }

    /**
     * Prefers the client's comments as the title; the masked card number is the value handed to
     * ifEmpty as its alternative.
     */
    public final String getTitle() {
        return StringUtils.ifEmpty(clientComments, maskCardNumber);
    }

    /** The card list groups cards under the client's name for the card, else under the masked number. */
    public final long getId() {
        return cardId;
    }

    public final String getGroupName() {
        return clientComments;
    }

    public final String getFallbackName() {
        return maskCardNumber;
    }

    public final String getOpenDate() {
        return openDate;
    }

    /**
     * The same Defaults value for every instance; it is not part of equals, hashCode or the
     * parcel.
     */
    public final int getFormatType() {
        return Defaults.formatType;
    }

    public final CardStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CorporateCardItemModel)) {
            return false;
        }
        final CorporateCardItemModel model = (CorporateCardItemModel) other;

        // The field set here must match hashCode and writeToParcel, or equal models could hash or
        // restore differently.
        return cardId == model.cardId &&
                accountId == model.accountId &&
                Intrinsics.areEqual(maskCardNumber, model.maskCardNumber) &&
                status == model.status &&
                Intrinsics.areEqual(availableBalance, model.availableBalance) &&
                Intrinsics.areEqual(clientComments, model.clientComments) &&
                Intrinsics.areEqual(openDate, model.openDate) &&
                Intrinsics.areEqual(expireDate, model.expireDate) &&
                Intrinsics.areEqual(currency, model.currency);
    }

    @Override
    public int hashCode() {
        final BigDecimal balance = availableBalance;

        // Only availableBalance is null-guarded; a null in any other object field throws
        // NullPointerException here. BigDecimal hashes by scale too, so 1.0 and 1.00 hash
        // differently.
        return (((((((((((((((Long.hashCode(cardId) * 31) + Integer.hashCode(accountId)) * 31) +
                maskCardNumber.hashCode()) * 31) +
                status.hashCode()) * 31) + (balance != null ? balance.hashCode() : 0)) * 31) +
                clientComments.hashCode()) * 31) +
                openDate.hashCode()) * 31) +
                expireDate.hashCode()) * 31) +
                currency.hashCode();
    }

    @Override
    public String toString() {
        return "CorporateCardItemModel(" +
                "cardId=" + cardId +
                ", accountId=" + accountId +
                ", maskCardNumber=" + maskCardNumber +
                ", status=" + status +
                ", availableBalance=" + availableBalance +
                ", clientComments=" + clientComments +
                ", openDate=" + openDate +
                ", expireDate=" + expireDate +
                ", currency=" + currency +
                ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // Write order must match createFromParcel field for field; reordering either side shifts
        // every later value.
        out.writeLong(cardId);
        out.writeInt(accountId);
        out.writeString(maskCardNumber);
        // Status travels by constant name, so renaming a CardStatus constant makes older parcels
        // unreadable, and a null status throws here.
        out.writeString(status.name());
        out.writeSerializable(availableBalance);
        out.writeString(clientComments);
        out.writeString(openDate);
        out.writeString(expireDate);
        out.writeString(currency);
    }

    public static final class CorporateCardItemCreator implements Parcelable.Creator<CorporateCardItemModel> {

        @Override
        public final CorporateCardItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Reads in the exact order writeToParcel writes; CardStatus.valueOf throws
            // IllegalArgumentException for a name no constant has.
            return new CorporateCardItemModel(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    CardStatus.valueOf(parcel.readString()),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final CorporateCardItemModel[] newArray(int size) {
            return new CorporateCardItemModel[size];
        }
    }

    /**
     * Android finds the creator through a public static field named exactly CREATOR.
     */
    public static final Parcelable.Creator<CorporateCardItemModel> CREATOR = new CorporateCardItemCreator();
}
