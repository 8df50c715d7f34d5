/*
 * Immutable record of one account event or document in the feed: identity, document type, account
 * details, date, text, amount with currency and sign, status, and four permission or direction
 * flags. Instances come from the full constructor, from the mask constructor that swaps chosen
 * arguments for defaults, or from copy and copy$default for altered copies. As IdentifiedContent
 * it reports itemId as its id and a string built from a subset of fields as its content, so
 * callers can tell a changed item from a new one. Several getters return one field under different
 * names, such as getId, getDocId and id for itemId, or getEventType and getType for eventType.
 */
package app.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.account.types.EventType;
import app.document.status.DocumentStatus;
import app.model.identified.IdentifiedContent;

import java.math.BigDecimal;
import java.util.Date;

import app.util.StringUtils;

public final class ProductEventItemModel implements IdentifiedContent {
    private final String accountId;
    /**
     * Takes BigDecimal.ZERO when mask bit 512 is set in the mask constructor.
     */
    private final BigDecimal amount;
    private final String amountSign;
    private final boolean canCreateDocument;
    private final boolean canDeleteDocument;
    private final boolean canPrintDocument;
    private final String clientAccount;
    private final String clientBankBic;
    private final String currency;
    /**
     * FeedBuilder compares this date by calendar day to decide where day headers go.
     */
    private final Date date;
    private final String description;
    /**
     * Takes "unknown" under mask bit 2; it is also the only input to getConstructorCode.
     */
    private final String docType;
    private final EventType eventType;
    /**
     * Mask bit 131072 makes this false in the mask constructor.
     */
    private final boolean incoming;
    /**
     * Returned by id, getId and getDocId alike.
     */
    private final String itemId;
    private final String merchantName;
    private final String operationType;
    /**
     * Takes DocumentStatus.New under mask bit 4096.
     */
    private final DocumentStatus status;
    private final String statusDesc;
    private final String title;

    // All 20 mask bits set: every field takes its default.
    public ProductEventItemModel() {
        // The defaults are: docType "unknown", eventType Default, status New, amount ZERO, all
        // four flags false, the date set to the current time at construction, and every other text
        // field set to StringUtils' empty value.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, 1048575, null);
    }

    public ProductEventItemModel(String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocumentStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType) {
        // No argument is checked; every value, null included, goes into its field as given.
        this.itemId = id;
        this.docType = docType;
        this.eventType = eventType;
        this.accountId = accountId;
        this.clientAccount = clientAccount;
        this.clientBankBic = clientBankBic;
        this.date = date;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.amountSign = amountSign;
        this.status = status;
        this.statusDesc = statusDesc;
        this.canCreateDocument = canCreateDocument;
        this.canDeleteDocument = canDeleteDocument;
        this.canPrintDocument = canPrintDocument;
        this.incoming = incoming;
        this.merchantName = merchantName;
        this.operationType = operationType;
    }

    /**
     * Works the opposite way to the mask constructor: a set bit keeps the model's current value,
     * and a clear bit takes the argument. To change only the title, pass mask 1048447 (all 20
     * bits, 1048575, minus 128) and the new title; the other arguments are ignored.
     */
    public static ProductEventItemModel copy$default(ProductEventItemModel model, String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocumentStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType, int mask, Object marker) {
        return model.copy((mask & 1) != 0 ? model.itemId : id, (mask & 2) != 0 ? model.docType : docType, (mask & 4) != 0 ? model.eventType : eventType, (mask & 8) != 0 ? model.accountId : accountId, (mask & 16) != 0 ? model.clientAccount : clientAccount, (mask & 32) != 0 ? model.clientBankBic : clientBankBic, (mask & 64) != 0 ? model.date : date, (mask & 128) != 0 ? model.title : title, (mask & 256) != 0 ? model.description : description, (mask & 512) != 0 ? model.amount : amount, (mask & 1024) != 0 ? model.currency : currency, (mask & 2048) != 0 ? model.amountSign : amountSign, (mask & 4096) != 0 ? model.status : status, (mask & 8192) != 0 ? model.statusDesc : statusDesc, (mask & 16384) != 0 ? model.canCreateDocument : canCreateDocument, (mask & 32768) != 0 ? model.canDeleteDocument : canDeleteDocument, (mask & 65536) != 0 ? model.canPrintDocument : canPrintDocument, (mask & 131072) != 0 ? model.incoming : incoming, (mask & 262144) != 0 ? model.merchantName : merchantName, (mask & 524288) != 0 ? model.operationType : operationType);
    }

    @Override // app.model.identified.IdentifiedContent
    public String content() {
        // Joins 14 fields by string concatenation, so nulls appear as "null". clientAccount,
        // clientBankBic, canDeleteDocument, canPrintDocument, merchantName and operationType are
        // left out, so changing only those keeps the content the same. The date is rendered by
        // Date.toString, which drops milliseconds.
        return this.itemId + this.docType + this.eventType + this.accountId + this.date + this.title + this.description + this.amount + this.currency + this.amountSign + this.status + this.statusDesc + this.canCreateDocument + this.incoming;
    }

    public final ProductEventItemModel copy(String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocumentStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType) {
        // Builds a new instance through the full constructor with no defaults applied, so every
        // argument must be supplied.
        return new ProductEventItemModel(id, docType, eventType, accountId, clientAccount, clientBankBic, date, title, description, amount, currency, amountSign, status, statusDesc, canCreateDocument, canDeleteDocument, canPrintDocument, incoming, merchantName, operationType);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getAmountSign() {
        return this.amountSign;
    }

    public final String getId() {
        return this.itemId;
    }

    public final boolean isCanCreateDocument() {
        return this.canCreateDocument;
    }

    public final boolean isCanDeleteDocument() {
        return this.canDeleteDocument;
    }

    // Kotlin callers read these flags as canCreateDocument, canDeleteDocument and incoming.
    public final boolean getCanCreateDocument() {
        return this.canCreateDocument;
    }

    public final boolean getCanDeleteDocument() {
        return this.canDeleteDocument;
    }

    public final boolean getIncoming() {
        return this.incoming;
    }

    public final boolean isCanPrintDocument() {
        return this.canPrintDocument;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final EventType getEventType() {
        return this.eventType;
    }

    /**
     * Same field as getEventType.
     */
    public final EventType getType() {
        return this.eventType;
    }

    /**
     * Same value as getId and id.
     */
    public final String getDocId() {
        return this.itemId;
    }

    /** The client's account that the event belongs to. */
    public final String getAccount() {
        // Returns clientAccount, not accountId.
        return this.clientAccount;
    }

    /** A constructed document's code: its document type's, as the bank's constructed types name it ("doc/<type>"). */
    public final String getConstructorCode() {
        // The result depends only on docType, which is handed to DefaultFormatResolver.toRightCode
        // unchanged.
        return app.document.status.DeliveryDocTypes.DefaultFormatResolver.toRightCode(this.docType);
    }

    /** A document the client may still change, as a draft is. */
    public final boolean isEditable() {
        // Returns the canCreateDocument flag, so it always agrees with isCanCreateDocument and
        // getCanCreateDocument.
        return this.canCreateDocument;
    }

    public final boolean isIncoming() {
        return this.incoming;
    }

    public final DocumentStatus getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // app.model.identified.IdentifiedContent
    public String id() {
        // The identity reported to IdentifiedContent is the item id alone, so two events with one
        // id count as the same item even when their other fields differ.
        return this.itemId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductEventItemModel)) {
            return false;
        }
        ProductEventItemModel other = (ProductEventItemModel) obj;
        // Compares all 20 fields, allowing nulls through Intrinsics.areEqual. Because content uses
        // a subset of these fields, equal items always have equal content, but not the reverse.
        if (!Intrinsics.areEqual(this.itemId, other.itemId) || !Intrinsics.areEqual(this.docType, other.docType) || !Intrinsics.areEqual(this.eventType, other.eventType) || !Intrinsics.areEqual(this.accountId, other.accountId) || !Intrinsics.areEqual(this.clientAccount, other.clientAccount) || !Intrinsics.areEqual(this.clientBankBic, other.clientBankBic) || !Intrinsics.areEqual(this.date, other.date) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.amount, other.amount) || !Intrinsics.areEqual(this.currency, other.currency) || !Intrinsics.areEqual(this.amountSign, other.amountSign) || !Intrinsics.areEqual(this.status, other.status) || !Intrinsics.areEqual(this.statusDesc, other.statusDesc) || this.canCreateDocument != other.canCreateDocument || this.canDeleteDocument != other.canDeleteDocument || this.canPrintDocument != other.canPrintDocument || this.incoming != other.incoming || !Intrinsics.areEqual(this.merchantName, other.merchantName) || !Intrinsics.areEqual(this.operationType, other.operationType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines fields in declaration order with the usual 31 multiplier, wrapping on int
        // overflow; this first step covers itemId through title.
        int hashCode = ((((((((((((((this.itemId.hashCode() * 31) + this.docType.hashCode()) * 31) + this.eventType.hashCode()) * 31) + this.accountId.hashCode()) * 31) + this.clientAccount.hashCode()) * 31) + this.clientBankBic.hashCode()) * 31) + this.date.hashCode()) * 31) + this.title.hashCode()) * 31;
        String description = this.description;
        int descriptionHash;
        int statusDescHash = 0;
        // description, status and statusDesc each contribute 0 when null.
        if (description == null) {
            descriptionHash = 0;
        } else {
            descriptionHash = description.hashCode();
        }
        // This step adds description, then amount, currency, amountSign and status.
        int partialHash = (((((((((hashCode + descriptionHash) * 31) + this.amount.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.amountSign.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31;
        String statusDesc = this.statusDesc;
        if (statusDesc != null) {
            statusDescHash = statusDesc.hashCode();
        }
        // Booleans go through Boolean.hashCode, which gives 1231 for true and 1237 for false.
        return ((((((((((((partialHash + statusDescHash) * 31) + Boolean.hashCode(this.canCreateDocument)) * 31) + Boolean.hashCode(this.canDeleteDocument)) * 31) + Boolean.hashCode(this.canPrintDocument)) * 31) + Boolean.hashCode(this.incoming)) * 31) + this.merchantName.hashCode()) * 31) + this.operationType.hashCode();
    }

    public String toString() {
        String id = this.itemId;
        String docType = this.docType;
        EventType eventType = this.eventType;
        String accountId = this.accountId;
        String clientAccount = this.clientAccount;
        String clientBankBic = this.clientBankBic;
        Date date = this.date;
        String title = this.title;
        String description = this.description;
        BigDecimal amount = this.amount;
        String currency = this.currency;
        String amountSign = this.amountSign;
        DocumentStatus status = this.status;
        String statusDesc = this.statusDesc;
        boolean canCreateDocument = this.canCreateDocument;
        boolean canDeleteDocument = this.canDeleteDocument;
        boolean canPrintDocument = this.canPrintDocument;
        boolean incoming = this.incoming;
        String merchantName = this.merchantName;
        String operationType = this.operationType;
        return "ProductEventItemModel(id=" + id + ", docType=" + docType + ", eventType=" + eventType + ", accountId=" + accountId + ", clientAccount=" + clientAccount + ", clientBankBic=" + clientBankBic + ", date=" + date + ", title=" + title + ", description=" + description + ", amount=" + amount + ", currency=" + currency + ", amountSign=" + amountSign + ", status=" + status + ", statusDesc=" + statusDesc + ", canCreateDocument=" + canCreateDocument + ", canDeleteDocument=" + canDeleteDocument + ", canPrintDocument=" + canPrintDocument + ", incoming=" + incoming + ", merchantName=" + merchantName + ", operationType=" + operationType + ")";
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public ProductEventItemModel(String id, String docType, EventType eventType, String accountId, String clientAccount, String clientBankBic, Date date, String title, String description, BigDecimal amount, String currency, String amountSign, DocumentStatus status, String statusDesc, boolean canCreateDocument, boolean canDeleteDocument, boolean canPrintDocument, boolean incoming, String merchantName, String operationType, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // FeedBuilder's placeholder passes 1048511, which is 1048575 minus 64: only the date bit
        // is clear, so the given date is kept and every other field takes its default. The
        // incoming test is written as == 0 but has the same effect as the other tests. The default
        // date is a new Date, so it holds the time of the call.
        this((mask & 1) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : id, (mask & 2) != 0 ? "unknown" : docType, (mask & 4) != 0 ? EventType.Default.INSTANCE : eventType, (mask & 8) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : accountId, (mask & 16) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : clientAccount, (mask & 32) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : clientBankBic, (mask & 64) != 0 ? new Date() : date, (mask & 128) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : title, (mask & 256) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : description, (mask & 512) != 0 ? BigDecimal.ZERO : amount, (mask & 1024) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : currency, (mask & 2048) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : amountSign, (mask & 4096) != 0 ? DocumentStatus.New.INSTANCE : status, (mask & 8192) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : statusDesc, (mask & 16384) != 0 ? false : canCreateDocument, (mask & 32768) != 0 ? false : canDeleteDocument, (mask & 65536) != 0 ? false : canPrintDocument, (mask & 131072) == 0 ? incoming : false, (mask & 262144) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : merchantName, (mask & 524288) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : operationType);
    }
}
