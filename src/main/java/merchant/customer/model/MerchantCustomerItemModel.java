/*
 * Holds sixteen non-null strings, a nullable CustomerStatus and a selection flag as one immutable
 * value that can be compared, hashed, copied and written to an Android Parcel. Every way of
 * building an instance, whether the nested creator, copy, the mask constructor or
 * copyWithDefaults, ends in the primary constructor, so its null checks apply to all of them.
 * writeToParcel and the creator share one field order, which is the whole parcel format. equals
 * and hashCode cover all eighteen values, and content() reuses hashCode, so a change to any field
 * normally changes both.
 */
package merchant.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.document.status.CustomerStatus;
import app.model.identified.IdentifiedContent;

/**
 * Instances never change after construction; changed values come only from copy or
 * copyWithDefaults, which return a new object.
 */
public final class MerchantCustomerItemModel implements IdentifiedContent, Parcelable {
    /**
     * Fields are declared in an order unrelated to the constructor's; equals, hashCode, toString
     * and the parcel all follow constructor order, so moving these declarations affects none of
     * them.
     */
    private final String comments;
    /**
     * A plain string, not what content() returns; that method returns the hash code of the whole
     * model.
     */
    private final String content;
    private final String customerId;
    private final String customerName;
    /**
     * The only field left unchecked for null; hashCode maps null to 0, and the parcel marks it
     * with a 0 or 1 flag before the enum name.
     */
    private final CustomerStatus status;
    private final String docId;
    private final String memberId;
    private final String mediaType;
    private final String merchantName;
    private final String payload;
    private final String qrId;
    private final String merchantId;
    private final String qrValidityPeriodUnit;
    private final String qrValidityPeriodValue;
    private final String redirectLink;
    /**
     * Part of equals and hashCode, so the same item selected and unselected gives two unequal
     * models with, normally, different content() values.
     */
    private final boolean selectedItem;
    private final String subscriptionPurpose;
    private final String subscriptionToken;

    /**
     * Reads values in exactly the order writeToParcel wrote them; Java evaluates constructor
     * arguments left to right, which is what keeps each read matched with its write.
     */
    public static final class MerchantCustomerItemModelCreator implements Parcelable.Creator<MerchantCustomerItemModel> {
        @Override
        public final MerchantCustomerItemModel createFromParcel(Parcel parcel) {
            // Fails on a null parcel before any value is read.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first readInt is the status flag: 0 means no name follows and status stays null;
            // otherwise the next string goes through valueOf, which throws
            // IllegalArgumentException for a name CustomerStatus lacks. Any other string read back
            // as null is refused by the constructor's checks.
            return new MerchantCustomerItemModel(
                parcel.readString(),
                parcel.readInt() == 0 ? null : CustomerStatus.valueOf(parcel.readString()),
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
                parcel.readString()
            );
        }

        @Override
        public final MerchantCustomerItemModel[] newArray(int size) {
            // Gives an array of the requested size with every slot null.
            return new MerchantCustomerItemModel[size];
        }
    }

    /**
     * Android finds the creator through this public static field named CREATOR, so renaming or
     * removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<MerchantCustomerItemModel> CREATOR = new MerchantCustomerItemModelCreator();

    /**
     * Rejects null for every argument except customerStatus and selectedItem; all checks run
     * before any assignment.
     */
    public MerchantCustomerItemModel(String docId, CustomerStatus customerStatus, String qrId, String customerId,
                                     String customerName, String subscriptionPurpose, String merchantId,
                                     String merchantName, String memberId, String subscriptionToken,
                                     String qrValidityPeriodUnit, String qrValidityPeriodValue, String payload,
                                     String mediaType, String content, String comments, boolean selectedItem,
                                     String redirectLink) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(subscriptionToken, "subscriptionToken");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        this.docId = docId;
        this.status = customerStatus;
        this.qrId = qrId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.subscriptionPurpose = subscriptionPurpose;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.memberId = memberId;
        this.subscriptionToken = subscriptionToken;
        this.qrValidityPeriodUnit = qrValidityPeriodUnit;
        this.qrValidityPeriodValue = qrValidityPeriodValue;
        this.payload = payload;
        this.mediaType = mediaType;
        this.content = content;
        this.comments = comments;
        this.selectedItem = selectedItem;
        this.redirectLink = redirectLink;
    }

    // Uses false for selectedItem when bit 0x10000 of mask is set.
    public MerchantCustomerItemModel(String docId, CustomerStatus customerStatus, String qrId, String customerId,
                                     String customerName, String subscriptionPurpose, String merchantId,
                                     String merchantName, String memberId, String subscriptionToken,
                                     String qrValidityPeriodUnit, String qrValidityPeriodValue, String payload,
                                     String mediaType, String content, String comments, boolean selectedItem,
                                     String redirectLink, int mask, DefaultConstructorMarker marker) {
        // Every other bit of mask, and the marker, are ignored, so the remaining arguments are
        // stored as passed and still face the null checks. Example: mask 0x10001 with selectedItem
        // true stores the given docId and false.
        this(docId, customerStatus, qrId, customerId, customerName, subscriptionPurpose, merchantId, merchantName,
                memberId, subscriptionToken, qrValidityPeriodUnit, qrValidityPeriodValue, payload, mediaType,
                content, comments, (mask & 0x10000) != 0 ? false : selectedItem, redirectLink);
    }

    // Each set bit of mask keeps the value of the given model instead of the passed argument.
    public static MerchantCustomerItemModel copyWithDefaults(MerchantCustomerItemModel model, String docId,
                                                             CustomerStatus customerStatus, String qrId,
                                                             String customerId, String customerName,
                                                             String subscriptionPurpose, String merchantId,
                                                             String merchantName, String memberId,
                                                             String subscriptionToken, String qrValidityPeriodUnit,
                                                             String qrValidityPeriodValue, String payload,
                                                             String mediaType, String content, String comments,
                                                             boolean selectedItem, String redirectLink, int mask,
                                                             Object marker) {
        // Example: mask 0x5 keeps model.docId and model.qrId and takes the other sixteen values
        // from the arguments, mask 0 ignores model, and mask 0x3FFFF returns an equal copy. Bit
        // 0x10000 here keeps the model's selectedItem, unlike the mask constructor, where the same
        // bit forces false. The marker is never read, and the result still passes copy's null
        // checks.
        return model.copy(
            (mask & 1) != 0 ? model.docId : docId,
            (mask & 2) != 0 ? model.status : customerStatus,
            (mask & 4) != 0 ? model.qrId : qrId,
            (mask & 8) != 0 ? model.customerId : customerId,
            (mask & 0x10) != 0 ? model.customerName : customerName,
            (mask & 0x20) != 0 ? model.subscriptionPurpose : subscriptionPurpose,
            (mask & 0x40) != 0 ? model.merchantId : merchantId,
            (mask & 0x80) != 0 ? model.merchantName : merchantName,
            (mask & 0x100) != 0 ? model.memberId : memberId,
            (mask & 0x200) != 0 ? model.subscriptionToken : subscriptionToken,
            (mask & 0x400) != 0 ? model.qrValidityPeriodUnit : qrValidityPeriodUnit,
            (mask & 0x800) != 0 ? model.qrValidityPeriodValue : qrValidityPeriodValue,
            (mask & 0x1000) != 0 ? model.payload : payload,
            (mask & 0x2000) != 0 ? model.mediaType : mediaType,
            (mask & 0x4000) != 0 ? model.content : content,
            (mask & 0x8000) != 0 ? model.comments : comments,
            (mask & 0x10000) != 0 ? model.selectedItem : selectedItem,
            (mask & 0x20000) != 0 ? model.redirectLink : redirectLink
        );
    }

    /**
     * Always builds a new object and leaves this one unchanged; it repeats the constructor's null
     * checks, so a null argument fails here, naming the parameter, before the constructor runs.
     */
    public final MerchantCustomerItemModel copy(String docId, CustomerStatus customerStatus, String qrId,
                                                String customerId, String customerName,
                                                String subscriptionPurpose, String merchantId, String merchantName,
                                                String memberId, String subscriptionToken,
                                                String qrValidityPeriodUnit, String qrValidityPeriodValue,
                                                String payload, String mediaType, String content, String comments,
                                                boolean selectedItem, String redirectLink) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrId, "qrId");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(subscriptionPurpose, "subscriptionPurpose");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        Intrinsics.checkNotNullParameter(subscriptionToken, "subscriptionToken");
        Intrinsics.checkNotNullParameter(qrValidityPeriodUnit, "qrValidityPeriodUnit");
        Intrinsics.checkNotNullParameter(qrValidityPeriodValue, "qrValidityPeriodValue");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(redirectLink, "redirectLink");
        return new MerchantCustomerItemModel(docId, customerStatus, qrId, customerId, customerName,
                subscriptionPurpose, merchantId, merchantName, memberId, subscriptionToken, qrValidityPeriodUnit,
                qrValidityPeriodValue, payload, mediaType, content, comments, selectedItem, redirectLink);
    }

    /**
     * The document id is the item's identity for IdentifiedContent; this class has no other getter
     * for it.
     */
    @Override
    public String id() { return docId; }

    /**
     * Returns hashCode(), not the content field, so equal models give equal values; unequal models
     * usually differ, though a hash collision can make them match.
     */
    @Override
    public Integer content() { return hashCode(); }

    public CustomerStatus getStatus() { return status; }

    public String getQrId() { return qrId; }

    public String getCustomerId() { return customerId; }

    public String getCustomerName() { return customerName; }

    public String getSubscriptionPurpose() { return subscriptionPurpose; }

    public String getMerchantName() { return merchantName; }

    public String getMemberId() { return memberId; }

    public String getSubscriptionToken() { return subscriptionToken; }

    public boolean isSelectedItem() { return selectedItem; }

    public String getRedirectLink() { return redirectLink; }

    public String getComments() { return comments; }

    /**
     * Compares all eighteen values in constructor order; status uses == because enum constants are
     * singletons, and Intrinsics.areEqual compares the strings null-safely.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can take part.
        if (!(other instanceof MerchantCustomerItemModel)) {
            return false;
        }
        MerchantCustomerItemModel model = (MerchantCustomerItemModel) other;
        return Intrinsics.areEqual(docId, model.docId)
                && status == model.status
                && Intrinsics.areEqual(qrId, model.qrId)
                && Intrinsics.areEqual(customerId, model.customerId)
                && Intrinsics.areEqual(customerName, model.customerName)
                && Intrinsics.areEqual(subscriptionPurpose, model.subscriptionPurpose)
                && Intrinsics.areEqual(merchantId, model.merchantId)
                && Intrinsics.areEqual(merchantName, model.merchantName)
                && Intrinsics.areEqual(memberId, model.memberId)
                && Intrinsics.areEqual(subscriptionToken, model.subscriptionToken)
                && Intrinsics.areEqual(qrValidityPeriodUnit, model.qrValidityPeriodUnit)
                && Intrinsics.areEqual(qrValidityPeriodValue, model.qrValidityPeriodValue)
                && Intrinsics.areEqual(payload, model.payload)
                && Intrinsics.areEqual(mediaType, model.mediaType)
                && Intrinsics.areEqual(content, model.content)
                && Intrinsics.areEqual(comments, model.comments)
                && selectedItem == model.selectedItem
                && Intrinsics.areEqual(redirectLink, model.redirectLink);
    }

    /**
     * Folds the same eighteen values that equals compares, multiplying by 31 at each step, so
     * equal models hash alike; int overflow just wraps.
     */
    @Override
    public int hashCode() {
        // The constructor guarantees non-null strings, so hashCode is called on them directly;
        // only status needs a null guard.
        int result = docId.hashCode();
        // Example: after docId gives result r, a null status makes it 31*r, otherwise 31*r plus
        // the enum's hashCode.
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + qrId.hashCode();
        result = result * 31 + customerId.hashCode();
        result = result * 31 + customerName.hashCode();
        result = result * 31 + subscriptionPurpose.hashCode();
        result = result * 31 + merchantId.hashCode();
        result = result * 31 + merchantName.hashCode();
        result = result * 31 + memberId.hashCode();
        result = result * 31 + subscriptionToken.hashCode();
        result = result * 31 + qrValidityPeriodUnit.hashCode();
        result = result * 31 + qrValidityPeriodValue.hashCode();
        result = result * 31 + payload.hashCode();
        result = result * 31 + mediaType.hashCode();
        result = result * 31 + content.hashCode();
        result = result * 31 + comments.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two selection states
        // hash differently.
        result = result * 31 + Boolean.hashCode(selectedItem);
        return result * 31 + redirectLink.hashCode();
    }

    /**
     * Prints every value by name in constructor order; string concatenation renders a null status
     * as null.
     */
    @Override
    public String toString() {
        return "MerchantCustomerItemModel(docId=" + docId + ", status=" + status + ", qrId=" + qrId
                + ", customerId=" + customerId + ", customerName=" + customerName + ", subscriptionPurpose="
                + subscriptionPurpose + ", merchantId=" + merchantId + ", merchantName=" + merchantName
                + ", memberId=" + memberId + ", subscriptionToken=" + subscriptionToken
                + ", qrValidityPeriodUnit=" + qrValidityPeriodUnit + ", qrValidityPeriodValue="
                + qrValidityPeriodValue + ", payload=" + payload + ", mediaType=" + mediaType + ", content="
                + content + ", comments=" + comments + ", selectedItem=" + selectedItem + ", redirectLink="
                + redirectLink + ")";
    }

    /**
     * 0 because only strings and ints are written, with no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    /**
     * Write order is the parcel format: createFromParcel reads in the same order, so adding,
     * removing or reordering a write needs the matching change there, or later values land in the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails on a null parcel before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(docId);
        CustomerStatus customerStatus = status;
        // A lone 0 marks a null status; 1 is followed by the enum name, so the reader knows
        // whether a string comes next.
        if (customerStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(customerStatus.name());
        }
        out.writeString(qrId);
        out.writeString(customerId);
        out.writeString(customerName);
        out.writeString(subscriptionPurpose);
        out.writeString(merchantId);
        out.writeString(merchantName);
        out.writeString(memberId);
        out.writeString(subscriptionToken);
        out.writeString(qrValidityPeriodUnit);
        out.writeString(qrValidityPeriodValue);
        out.writeString(payload);
        out.writeString(mediaType);
        out.writeString(content);
        out.writeString(comments);
        // Stored as int 1 or 0; the creator turns it back into a boolean with readInt() != 0.
        out.writeInt(selectedItem ? 1 : 0);
        out.writeString(redirectLink);
    }

    /**
     * Модель QR для клиента, отображаемая в списке.
     *
     * @param docId                  Идентификатор документа QR подписки.
     * @param customerStatus         Статус подписки.
     * @param qrId                   Идентификатор QR.
     * @param customerId             Идентификатор клиента.
     * @param customerName           Название клиента.
     * @param subscriptionPurpose    Цель списания.
     * @param merchantId             Идентификатор поставщика.
     * @param merchantName           Наименование поставщика.
     * @param memberId               Идентификатор участника.
     * @param subscriptionToken      Токен подписки.
     * @param qrValidityPeriodUnit   Единица периода действия QR кода.
     * @param qrValidityPeriodValue  Значение периода действия QR кода.
     * @param payload                Содержимое QR кода.
     * @param mediaType              Тип QR изображения.
     * @param content                QR изображение.
     * @param comments               Комментарий к документу QR подписки.
     * @param selectedItem           Состояние элемента в списке.
     * @param redirectLink           Ссылка для перехода.
     */
}
