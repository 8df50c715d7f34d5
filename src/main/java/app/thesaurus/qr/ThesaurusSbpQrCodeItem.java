/*
 * Models one QR code record as nineteen non-null strings and three boolean permission flags, all
 * fixed once the constructor runs, and turns some of them into display values. copy and
 * copy$default build altered instances instead of changing this one, and equals and hashCode cover
 * every field. writeToParcel and ItemCreator move the fields through a Parcel in one fixed order.
 * The display helpers parse the amount, registration date, type code and validity unit, each with
 * a fallback when parsing fails. loadBitmap decodes the stored base64 image only when its Single
 * is subscribed.
 */
package app.thesaurus.qr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.util.Base64;

import io.reactivex.Single;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import java.math.BigDecimal;
import java.util.Date;


import kotlin.text.StringsKt;

import app.config.QrType;
import sbp.QrValidityPeriodUnit;

import app.ui.format.AmountFormatter;

import app.util.DateFormatter;

import app.util.StringUtils;

import app.model.identified.IdentifiedContent;

public final class ThesaurusSbpQrCodeItem implements IdentifiedContent, Parcelable {
    /**
     * Android finds the Parcelable factory through this public static field named CREATOR, so
     * renaming or removing it stops items from being read back from a Parcel.
     */
    public static final Parcelable.Creator<ThesaurusSbpQrCodeItem> CREATOR = new ItemCreator();

    /**
     * Kept as raw text; formatAmount parses it to BigDecimal only at display time.
     */
    private final String amount;
    private final String id;
    private final String merchantId;
    private final String merchantName;
    private final String ndsRate;
    private final String account;
    private final String paymentPurpose;
    private final String qrId;
    private final String payload;
    private final String description;
    private final String dateReg;
    /**
     * Base64 text of the QR image, filled from the constructor parameter named content;
     * decodeBitmap decodes it, and toString prints it in full under the label content.
     */
    private final String imageBase64;
    private final String customerName;
    /**
     * Raw type code that getQrTypeName resolves through QrType.fromCode; a code it cannot resolve
     * gives an empty name.
     */
    private final String qrType;
    private final String status;
    private final String subscriptionPurpose;
    /**
     * Raw unit code resolved by QrValidityPeriodUnit.fromCode in getValidityText, where it is
     * joined with qrValidityPeriodValue.
     */
    private final String qrValidityPeriodUnit;
    private final String qrValidityPeriodValue;
    private final String redirectLink;
    /**
     * The three flags come after all strings in every constructor, in copy and in the parcel
     * layout, where they are written as ints.
     */
    private final boolean canChangeAccount;
    private final boolean canActivateLink;
    private final boolean canDelete;

    /**
     * Parameters are not in field order: amount comes fourth, after merchantName, and content is
     * ninth, so positional callers such as ItemCreator and copy must follow this list, not the
     * field list.
     */
    public ThesaurusSbpQrCodeItem(
            String id, String merchantId, String merchantName, String amount, String account,
            String paymentPurpose, String qrId, String payload, String content, String ndsRate,
            String qrType, String description, String dateReg, String status, String customerName, String subscriptionPurpose,
            String qrValidityPeriodUnit, String qrValidityPeriodValue, String redirectLink,
            boolean canChangeAccount, boolean canActivateLink, boolean canDelete
    ) {
        // Every string argument goes through Intrinsics.checkNotNullParameter before it is assigned. hashCode calls hashCode
        // on each string field without a null check, so none of them may be null once an item is
        // built.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        this.id = id;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.amount = amount;
        this.account = account;
        this.paymentPurpose = paymentPurpose;
        this.qrId = qrId;
        this.payload = payload;
        // The content parameter lands in imageBase64; no field is named content.
        this.imageBase64 = content;
        this.ndsRate = ndsRate;
        this.qrType = qrType;
        this.description = description;
        this.dateReg = dateReg;
        this.status = status;
        this.customerName = customerName;
        this.subscriptionPurpose = subscriptionPurpose;
        this.qrValidityPeriodUnit = qrValidityPeriodUnit;
        this.qrValidityPeriodValue = qrValidityPeriodValue;
        this.redirectLink = redirectLink;
        this.canChangeAccount = canChangeAccount;
        this.canActivateLink = canActivateLink;
        this.canDelete = canDelete;
    }

    // Flags whose bit is set in mask fall back to false
    public ThesaurusSbpQrCodeItem(
            String id,
            String merchantId,
            String merchantName,
            String amount,
            String account,
            String paymentPurpose,
            String qrId,
            String payload,
            String content,
            String ndsRate,
            String qrType,
            String description,
            String dateReg,
            String status,
            String customerName,
            String subscriptionPurpose,
            String qrValidityPeriodUnit,
            String qrValidityPeriodValue,
            String redirectLink,
            boolean canChangeAccount,
            boolean canActivateLink,
            boolean canDelete,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Only the three booleans react to mask: bits 524288, 1048576 and 2097152 belong to
        // canChangeAccount, canActivateLink and canDelete, and every string passes through
        // unchanged and is still null-checked by the main constructor. For example mask 1048576
        // with all flags true gives canChangeAccount true, canActivateLink false and canDelete
        // true.
        this(
                id,
                merchantId,
                merchantName,
                amount,
                account,
                paymentPurpose,
                qrId,
                payload,
                content,
                ndsRate,
                qrType,
                description,
                dateReg,
                status,
                customerName,
                subscriptionPurpose,
                qrValidityPeriodUnit,
                qrValidityPeriodValue,
                redirectLink,
                (mask & 524288) != 0 ? false : canChangeAccount,
                (mask & 1048576) != 0 ? false : canActivateLink,
                (mask & 2097152) != 0 ? false : canDelete
        );
    }

    /**
     * Runs inside the Single built by loadBitmap; this$0 is the item whose imageBase64 is read.
     */
    private static final Bitmap decodeBitmap(ThesaurusSbpQrCodeItem this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Flag 0 is Base64.DEFAULT; text that is not valid base64 makes decode throw
        // IllegalArgumentException, which the Single delivers to subscribers as an error.
        byte[] bytes = Base64.decode(this$0.imageBase64, 0);
        // BitmapFactory returns null when the bytes are not a decodable image, and
        // Single.fromCallable turns a null result into an error rather than a null success.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Each bit of mask, from 1 for id up to 2097152 for canDelete, keeps the source item's field
     * instead of the argument, with bits following the parameter order. With all 22 bits set,
     * 4194303, the copy equals the source; with 4194295, which clears bit 8, only amount comes
     * from the argument.
     */
    public static ThesaurusSbpQrCodeItem copy$default(
            ThesaurusSbpQrCodeItem thesaurusSbpQrCodeItem,
            String id,
            String merchantId,
            String merchantName,
            String amount,
            String account,
            String paymentPurpose,
            String qrId,
            String payload,
            String content,
            String ndsRate,
            String qrType,
            String description,
            String dateReg,
            String status,
            String customerName,
            String subscriptionPurpose,
            String qrValidityPeriodUnit,
            String qrValidityPeriodValue,
            String redirectLink,
            boolean canChangeAccount,
            boolean canActivateLink,
            boolean canDelete,
            int mask,
            Object marker
    ) {
        // Goes through copy, so a null argument whose bit is clear still fails the null checks
        // there.
        return thesaurusSbpQrCodeItem.copy(
                (mask & 1) != 0 ? thesaurusSbpQrCodeItem.id : id,
                (mask & 2) != 0 ? thesaurusSbpQrCodeItem.merchantId : merchantId,
                (mask & 4) != 0 ? thesaurusSbpQrCodeItem.merchantName : merchantName,
                (mask & 8) != 0 ? thesaurusSbpQrCodeItem.amount : amount,
                (mask & 16) != 0 ? thesaurusSbpQrCodeItem.account : account,
                (mask & 32) != 0 ? thesaurusSbpQrCodeItem.paymentPurpose : paymentPurpose,
                (mask & 64) != 0 ? thesaurusSbpQrCodeItem.qrId : qrId,
                (mask & 128) != 0 ? thesaurusSbpQrCodeItem.payload : payload,
                (mask & 256) != 0 ? thesaurusSbpQrCodeItem.imageBase64 : content,
                (mask & 512) != 0 ? thesaurusSbpQrCodeItem.ndsRate : ndsRate,
                (mask & 1024) != 0 ? thesaurusSbpQrCodeItem.qrType : qrType,
                (mask & 2048) != 0 ? thesaurusSbpQrCodeItem.description : description,
                (mask & 4096) != 0 ? thesaurusSbpQrCodeItem.dateReg : dateReg,
                (mask & 8192) != 0 ? thesaurusSbpQrCodeItem.status : status,
                (mask & 16384) != 0 ? thesaurusSbpQrCodeItem.customerName : customerName,
                (mask & 32768) != 0 ? thesaurusSbpQrCodeItem.subscriptionPurpose : subscriptionPurpose,
                (mask & 65536) != 0 ? thesaurusSbpQrCodeItem.qrValidityPeriodUnit : qrValidityPeriodUnit,
                (mask & 131072) != 0 ? thesaurusSbpQrCodeItem.qrValidityPeriodValue : qrValidityPeriodValue,
                (mask & 262144) != 0 ? thesaurusSbpQrCodeItem.redirectLink : redirectLink,
                (mask & 524288) != 0 ? thesaurusSbpQrCodeItem.canChangeAccount : canChangeAccount,
                (mask & 1048576) != 0 ? thesaurusSbpQrCodeItem.canActivateLink : canActivateLink,
                (mask & 2097152) != 0 ? thesaurusSbpQrCodeItem.canDelete : canDelete
        );
    }

    /**
     * Each subscription runs decodeBitmap again on whatever scheduler the caller subscribes on;
     * nothing is cached, so several subscribers repeat the full decode.
     */
    public final Single<Bitmap> loadBitmap() {
        // Decoding is not done in this method itself. It is wrapped in a lambda passed to Single.fromCallable.
        Single<Bitmap> bitmapSource = Single.fromCallable(
                () -> decodeBitmap(this));
        Intrinsics.checkNotNullExpressionValue(bitmapSource, "fromCallable(...)");
        return bitmapSource;
    }

    /**
     * Boxes hashCode, so two equal items give equal content values, while items differing in any
     * field usually, though not surely because of hash collisions, give different ones.
     */
    @Override
    public Object content() {
        return hashCode();
    }

    /**
     * Identity rests on the id string alone, independent of the other fields that content covers.
     */
    @Override
    public Object id() {
        return this.id;
    }

    /**
     * Checks every string again before building, so copy fails on a null argument with that
     * parameter's name in the exception, as the constructor does.
     */
    public final ThesaurusSbpQrCodeItem copy(
            String id,
            String merchantId,
            String merchantName,
            String amount,
            String account,
            String paymentPurpose,
            String qrId,
            String payload,
            String content,
            String ndsRate,
            String qrType,
            String description,
            String dateReg,
            String status,
            String customerName,
            String subscriptionPurpose,
            String qrValidityPeriodUnit,
            String qrValidityPeriodValue,
            String redirectLink,
            boolean canChangeAccount,
            boolean canActivateLink,
            boolean canDelete
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(paymentPurpose, "paymentPurpose");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(ndsRate, "ndsRate");
        Intrinsics.checkNotNullParameter(qrType, "qrType");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dateReg, "dateReg");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        // Delegates to the main constructor with the three flags exactly as given.
        return new ThesaurusSbpQrCodeItem(
                id,
                merchantId,
                merchantName,
                amount,
                account,
                paymentPurpose,
                qrId,
                payload,
                content,
                ndsRate,
                qrType,
                description,
                dateReg,
                status,
                customerName,
                subscriptionPurpose,
                qrValidityPeriodUnit,
                qrValidityPeriodValue,
                redirectLink,
                canChangeAccount,
                canActivateLink,
                canDelete
        );
    }

    /**
     * Zero tells the Parcel framework that no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares fields in the same order hashCode mixes them and stops at the first difference;
     * strings go through Intrinsics.areEqual, which also counts two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ThesaurusSbpQrCodeItem)) {
            return false;
        }
        ThesaurusSbpQrCodeItem thesaurusSbpQrCodeItem = (ThesaurusSbpQrCodeItem) other;
        if (!Intrinsics.areEqual(this.id, thesaurusSbpQrCodeItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, thesaurusSbpQrCodeItem.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantName, thesaurusSbpQrCodeItem.merchantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, thesaurusSbpQrCodeItem.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, thesaurusSbpQrCodeItem.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentPurpose, thesaurusSbpQrCodeItem.paymentPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrId, thesaurusSbpQrCodeItem.qrId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, thesaurusSbpQrCodeItem.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBase64, thesaurusSbpQrCodeItem.imageBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ndsRate, thesaurusSbpQrCodeItem.ndsRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrType, thesaurusSbpQrCodeItem.qrType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, thesaurusSbpQrCodeItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateReg, thesaurusSbpQrCodeItem.dateReg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, thesaurusSbpQrCodeItem.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, thesaurusSbpQrCodeItem.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionPurpose, thesaurusSbpQrCodeItem.subscriptionPurpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrValidityPeriodUnit, thesaurusSbpQrCodeItem.qrValidityPeriodUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrValidityPeriodValue, thesaurusSbpQrCodeItem.qrValidityPeriodValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectLink, thesaurusSbpQrCodeItem.redirectLink)) {
            return false;
        }
        // Flags compare by value, so items with identical strings are still unequal when one flag
        // differs.
        if (this.canChangeAccount != thesaurusSbpQrCodeItem.canChangeAccount) {
            return false;
        }
        if (this.canActivateLink != thesaurusSbpQrCodeItem.canActivateLink) {
            return false;
        }
        return this.canDelete == thesaurusSbpQrCodeItem.canDelete;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean getCanActivateLink() {
        return this.canActivateLink;
    }

    public final boolean getCanChangeAccount() {
        return this.canChangeAccount;
    }

    public final boolean getCanDelete() {
        return this.canDelete;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getDateReg() {
        return this.dateReg;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageBase64() {
        return this.imageBase64;
    }

    public final String getMerchantId() {
        return this.merchantId;
    }

    public final String getMerchantName() {
        return this.merchantName;
    }

    public final String getNdsRate() {
        return this.ndsRate;
    }

    public final String getQrId() {
        return this.qrId;
    }

    public final String getQrType() {
        return this.qrType;
    }

    public final String getQrValidityPeriodUnit() {
        return this.qrValidityPeriodUnit;
    }

    public final String getQrValidityPeriodValue() {
        return this.qrValidityPeriodValue;
    }

    public final String getRedirectLink() {
        return this.redirectLink;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubscriptionPurpose() {
        return this.subscriptionPurpose;
    }

    @Override
    public int hashCode() {
        // Mixes all 22 fields with the multiplier 31; int overflow wraps silently and the result
        // stays consistent with equals.
        int result = this.id.hashCode();
        result = result * 31 + this.merchantId.hashCode();
        result = result * 31 + this.merchantName.hashCode();
        result = result * 31 + this.amount.hashCode();
        result = result * 31 + this.account.hashCode();
        result = result * 31 + this.paymentPurpose.hashCode();
        result = result * 31 + this.qrId.hashCode();
        result = result * 31 + this.payload.hashCode();
        result = result * 31 + this.imageBase64.hashCode();
        result = result * 31 + this.ndsRate.hashCode();
        result = result * 31 + this.qrType.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.dateReg.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.customerName.hashCode();
        result = result * 31 + this.subscriptionPurpose.hashCode();
        result = result * 31 + this.qrValidityPeriodUnit.hashCode();
        result = result * 31 + this.qrValidityPeriodValue.hashCode();
        result = result * 31 + this.redirectLink.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false; since 31 is odd, flipping any
        // one flag always changes the final hash.
        result = result * 31 + Boolean.hashCode(this.canChangeAccount);
        result = result * 31 + Boolean.hashCode(this.canActivateLink);
        return result * 31 + Boolean.hashCode(this.canDelete);
    }

    /**
     * Reads only amount; no other field affects the result.
     */
    public final Spannable formatAmount(Context ctx) {

        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // When StringsKt.toBigDecimalOrNull gives null for the amount string, zero is formatted instead, so such an
        // amount shows as 0 rather than failing. The currency is always RUB.
        BigDecimal orZero = StringsKt.toBigDecimalOrNull(this.amount);
        // For example "1500.50" parses to 1500.50, while "", "1 500" or "abc" give null here and
        // become zero.
        if (orZero == null) {
            orZero = BigDecimal.ZERO;
        }
        return AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ctx, orZero, "RUB", 0, 0, null, 56, null);
    }

    /**
     * Returns an empty string, never null, when DateFormatter.parseDate returns null for dateReg.
     */
    public final String formatDateReg() {
        Date dateReg = DateFormatter.parseDate$default(DateFormatter.INSTANCE, this.dateReg, null, 2, null);
        // The pattern d MMMM prints the day without a leading zero and the full month name with no
        // year, so dates from different years can show the same text.
        String formatDateReg = dateReg == null ? null : DateFormatter.INSTANCE.format(dateReg, "d MMMM");
        return formatDateReg == null ? "" : formatDateReg;
    }

    /**
     * shortForm matters only for CONSTANT; CHANGEABLE always uses its own string and every other
     * type uses getNameResId.
     */
    public final String getQrTypeName(boolean shortForm, Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        QrType type = QrType.Companion.fromCode(this.qrType);
        String name = null;
        // When fromCode returns null no string lookup happens and the method returns the empty
        // string.
        if (type != null) {
            int nameResId;
            switch (type) {
                case CHANGEABLE:
                    nameResId = ResourceIds2.qr_type_changeable;
                    break;
                case CONSTANT:
                    // Without shortForm the break is skipped and control falls into default.
                    if (shortForm) {
                        nameResId = ResourceIds2.qr_type_constant_short;
                        break;
                    }
                    // otherwise falls through to the type's own name
                default:
                    nameResId = type.getNameResId();
                    break;
            }
            // ctx supplies the localized text, so one item can give different names under
            // different locales.
            name = ctx.getString(nameResId);
        }
        return name == null ? "" : name;
    }

    /**
     * Joins value and unit short name with no separator, e.g. value "3" and a unit whose short
     * name is "d" give "3d"; the value is not checked, so an empty value yields the unit name
     * alone.
     */
    public final String getValidityText(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        QrValidityPeriodUnit unit = QrValidityPeriodUnit.Companion.fromCode(this.qrValidityPeriodUnit);
        String validity = unit == null ? null : this.qrValidityPeriodValue + ctx.getString(unit.getShortNameResId());
        // When the unit code does not resolve, the value is dropped as well and StringUtils.empty
        // is returned.
        return validity == null ? StringUtils.empty(StringCompanionObject.INSTANCE) : validity;
    }

    @Override
    public String toString() {
        // The label reads ThesaurusSbpQrCodeItemModel rather than the class name, and the whole
        // base64 image follows content=, so logged lines can be very long.
        return "ThesaurusSbpQrCodeItemModel(id=" + this.id + ", merchantId=" + this.merchantId + ", merchantName=" + this.merchantName + ", amount=" + this.amount + ", account=" + this.account + ", paymentPurpose=" + this.paymentPurpose + ", qrId=" + this.qrId + ", payload=" + this.payload + ", content=" + this.imageBase64 + ", ndsRate=" + this.ndsRate + ", qrType=" + this.qrType + ", description=" + this.description + ", dateReg=" + this.dateReg + ", status=" + this.status + ", customerName=" + this.customerName + ", subscriptionPurpose=" + this.subscriptionPurpose + ", qrValidityPeriodUnit=" + this.qrValidityPeriodUnit + ", qrValidityPeriodValue=" + this.qrValidityPeriodValue + ", redirectLink=" + this.redirectLink + ", canChangeAccount=" + this.canChangeAccount + ", canActivateLink=" + this.canActivateLink + ", canDelete=" + this.canDelete + ')';
    }

    /**
     * Write order must match ItemCreator.createFromParcel field for field; reordering or adding a
     * write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.merchantId);
        out.writeString(this.merchantName);
        out.writeString(this.amount);
        out.writeString(this.account);
        out.writeString(this.paymentPurpose);
        out.writeString(this.qrId);
        out.writeString(this.payload);
        out.writeString(this.imageBase64);
        out.writeString(this.ndsRate);
        out.writeString(this.qrType);
        out.writeString(this.description);
        out.writeString(this.dateReg);
        out.writeString(this.status);
        out.writeString(this.customerName);
        out.writeString(this.subscriptionPurpose);
        out.writeString(this.qrValidityPeriodUnit);
        out.writeString(this.qrValidityPeriodValue);
        out.writeString(this.redirectLink);
        // Flags go out as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(this.canChangeAccount ? 1 : 0);
        out.writeInt(this.canActivateLink ? 1 : 0);
        out.writeInt(this.canDelete ? 1 : 0);
    }

    public final String getPayload() {
        return this.payload;
    }

    public final String getPaymentPurpose() {
        return this.paymentPurpose;
    }

    /**
     * Rebuilds items by reading nineteen strings and then three ints in the order writeToParcel
     * wrote them.
     */
    public static final class ItemCreator implements Parcelable.Creator<ThesaurusSbpQrCodeItem> {
        @Override
        public final ThesaurusSbpQrCodeItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values feed the main constructor positionally, so the ninth string read becomes
            // imageBase64, and a null string from the parcel fails its null check there.
            return new ThesaurusSbpQrCodeItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            );
        }

        /**
         * Returns an array of nulls of the given size, as Parcel needs when reading typed arrays.
         */
        @Override
        public final ThesaurusSbpQrCodeItem[] newArray(int size) {
            return new ThesaurusSbpQrCodeItem[size];
        }
    }
}
