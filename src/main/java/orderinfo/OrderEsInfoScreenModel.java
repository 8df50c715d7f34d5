/*
 * Immutable screen model for one document: a status, a string-to-string content map, identifiers,
 * attachments, signers, bank details and flags, with value-style equals, hashCode, toString and
 * copy. Several getters do not return fields but look up entries in content, keyed by the names of
 * the property references built in the static block, so each getter's index and the order of that
 * array must stay in step. copyWithDefaults builds on copy, using a bit mask to keep chosen fields
 * of an existing model. Two nested types describe the elements of the attachments and
 * observeAddresses lists.
 */
package orderinfo;

import app.account.types.FileStatus;
import app.document.status.DocumentStatus;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import app.autostart.MessageFormatter;

import java.util.List;
import java.util.Map;

public final class OrderEsInfoScreenModel {

    /**
     * Eight property references whose names serve as content keys, by index DATE_DOC, KEY_ID,
     * CERT_OWNER_NAME, CERT_OWNER_POSITION, BANK_NAME, SCANS_INSTRUCTION_RU,
     * VISIT_BANK_INSTRUCTION_RU, CRYPTO_TYPE; the getters here only call getName() on them.
     */
    static final KProperty<Object>[] propertyDelegates;
    private final DocumentStatus status;
    /**
     * Backs the map-based getters and getPublicKey; the reference is stored as passed, so equality
     * and hashing follow the map's own equals and hashCode.
     */
    private final Map<String, String> content;
    private final String id;
    private final String type;
    private final String stateTime;
    private final int version;
    private final List<Attachment> attachments;
    private final boolean unread;
    private final String comment;
    private final String clientComment;
    /**
     * The only reference field the constructor and copy allow to be null; hashCode turns null into
     * 0 and equals compares it null-safely.
     */
    private final List<ObserveAddress> observeAddresses;
    private final String ownerId;
    private final String recipient;
    private final List<SignerScreenModel> signers;
    private final int signsCount;
    private final String requiredSignsCount;
    private final String statusDesc;
    private final String bankBic;
    /**
     * Used only by equals, hashCode, toString and copy; getBankName reads content instead.
     */
    private final String bankName;
    private final String bankAccount;
    private final boolean confirmed;
    private final boolean hasBankSign;
    private final boolean hasOwnSign;
    private final int marked;
    private final String cryptoTypeName;

    /**
     * Every null check runs before any field is assigned, so a null argument other than
     * observeAddresses fails the call without building an object. Primitive fields accept any
     * value; no range is enforced for version, signsCount or marked.
     */
    public OrderEsInfoScreenModel(DocumentStatus status, Map<String, String> content, String id, String type, String stateTime, int version, List<Attachment> attachments, boolean unread, String comment, String clientComment, List<ObserveAddress> observeAddresses, String ownerId, String recipient, List<SignerScreenModel> signers, int signsCount, String requiredSignsCount, String statusDesc, String bankBic, String bankName, String bankAccount, boolean confirmed, boolean hasBankSign, boolean hasOwnSign, int marked, String cryptoTypeName) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(stateTime, "stateTime");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(requiredSignsCount, "requiredSignsCount");
        Intrinsics.checkNotNullParameter(statusDesc, "statusDesc");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(cryptoTypeName, "cryptoTypeName");
        this.status = status;
        this.content = content;
        this.id = id;
        this.type = type;
        this.stateTime = stateTime;
        this.version = version;
        this.attachments = attachments;
        this.unread = unread;
        this.comment = comment;
        this.clientComment = clientComment;
        this.observeAddresses = observeAddresses;
        this.ownerId = ownerId;
        this.recipient = recipient;
        this.signers = signers;
        this.signsCount = signsCount;
        this.requiredSignsCount = requiredSignsCount;
        this.statusDesc = statusDesc;
        this.bankBic = bankBic;
        this.bankName = bankName;
        this.bankAccount = bankAccount;
        this.confirmed = confirmed;
        this.hasBankSign = hasBankSign;
        this.hasOwnSign = hasOwnSign;
        this.marked = marked;
        this.cryptoTypeName = cryptoTypeName;
    }

    public final DocumentStatus getStatus() {
        return this.status;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Class-wide constant, independent of every instance; nothing in this class reads it.
     */
    public static final int VERSION = 8;

    /**
     * Unlike the other content-backed getters, a missing or null PUBLIC_KEY entry does not throw:
     * it becomes an empty string before MessageFormatter.formatCodeBlock is applied.
     */
    public final String getPublicKey() {
        String publicKey = content.get("PUBLIC_KEY");
        return MessageFormatter.INSTANCE.formatCodeBlock(publicKey == null ? "" : publicKey);
    }

    /**
     * Reads the content entry keyed by the name of propertyDelegates[0], which is DATE_DOC.
     * getOrImplicitDefaultNullable returns null for a key mapped to null and throws
     * NoSuchElementException when the key is absent and the map has no withDefault default; the
     * next seven getters behave the same way.
     */
    public final String getDateDoc() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[0].getName());
    }

    /**
     * Index 1, key KEY_ID; reordering the static array would silently make this getter read a
     * different entry.
     */
    public final String getKeyId() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[1].getName());
    }

    /**
     * Index 2, key CERT_OWNER_NAME.
     */
    public final String getCertOwnerName() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[2].getName());
    }

    /**
     * Index 3, key CERT_OWNER_POSITION.
     */
    public final String getCertOwnerPosition() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[3].getName());
    }

    /**
     * Index 4, key BANK_NAME; the value comes from content, not from the bankName constructor
     * field, so the two can differ.
     */
    public final String getBankName() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[4].getName());
    }

    /**
     * Index 5, key SCANS_INSTRUCTION_RU.
     */
    public final String getScansInstruction() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[5].getName());
    }

    /**
     * Index 6, key VISIT_BANK_INSTRUCTION_RU.
     */
    public final String getVisitBankInstruction() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[6].getName());
    }

    /**
     * Index 7, key CRYPTO_TYPE, the last slot; an index of 8 or more would throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String getCryptoType() {
        return (String)MapsKt.getOrImplicitDefaultNullable(content, propertyDelegates[7].getName());
    }

    /**
     * Returns the constructor field, not a content entry; getCryptoType reads CRYPTO_TYPE from
     * content instead.
     */
    public final String getCryptoTypeName() {
        return this.cryptoTypeName;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final List<SignerScreenModel> getSigners() {
        return this.signers;
    }

    public final boolean getHasOwnSign() {
        return this.hasOwnSign;
    }

    public final int getSignsCount() {
        return this.signsCount;
    }

    public final String getRequiredSignsCount() {
        return this.requiredSignsCount;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    // Each bit of mask selects the original value for the matching parameter instead of the passed one.
    public static OrderEsInfoScreenModel copyWithDefaults(OrderEsInfoScreenModel model, DocumentStatus status, Map<String, String> content, String id, String type, String stateTime, int version, List<Attachment> attachments, boolean unread, String comment, String clientComment, List<ObserveAddress> observeAddresses, String ownerId, String recipient, List<SignerScreenModel> signers, int signsCount, String requiredSignsCount, String statusDesc, String bankBic, String bankName, String bankAccount, boolean confirmed, boolean hasBankSign, boolean hasOwnSign, int marked, String cryptoTypeName, int mask, Object marker) {
        // Bit k covers parameter k counted from 0 in declaration order: 0x1 is status, 0x20 is
        // version, 0x1000000 is cryptoTypeName. Example: mask 0x21 keeps status and version from
        // model and takes every other value from the arguments, while mask 0 uses only the
        // arguments. Arguments whose bit is set may be null placeholders, but a null reference
        // whose bit is clear, other than observeAddresses, fails copy's checks.
        return model.copy((mask & 1) != 0 ? model.status : status, (mask & 2) != 0 ? model.content : content, (mask & 4) != 0 ? model.id : id,
                (mask & 8) != 0 ? model.type : type, (mask & 0x10) != 0 ? model.stateTime : stateTime, (mask & 0x20) != 0 ? model.version : version,
                (mask & 0x40) != 0 ? model.attachments : attachments, (mask & 0x80) != 0 ? model.unread : unread, (mask & 0x100) != 0 ? model.comment : comment,
                (mask & 0x200) != 0 ? model.clientComment : clientComment, (mask & 0x400) != 0 ? model.observeAddresses : observeAddresses, (mask & 0x800) != 0 ? model.ownerId : ownerId,
                (mask & 0x1000) != 0 ? model.recipient : recipient, (mask & 0x2000) != 0 ? model.signers : signers, (mask & 0x4000) != 0 ? model.signsCount : signsCount,
                (mask & 0x8000) != 0 ? model.requiredSignsCount : requiredSignsCount, (mask & 0x10000) != 0 ? model.statusDesc : statusDesc, (mask & 0x20000) != 0 ? model.bankBic : bankBic,
                (mask & 0x40000) != 0 ? model.bankName : bankName, (mask & 0x80000) != 0 ? model.bankAccount : bankAccount, (mask & 0x100000) != 0 ? model.confirmed : confirmed,
                (mask & 0x200000) != 0 ? model.hasBankSign : hasBankSign, (mask & 0x400000) != 0 ? model.hasOwnSign : hasOwnSign, (mask & 0x800000) != 0 ? model.marked : marked,
                (mask & 0x1000000) != 0 ? model.cryptoTypeName : cryptoTypeName);
    }

    /**
     * Builds a new instance from all 25 arguments without reading this object's fields, so callers
     * must pass every value they want to keep; copyWithDefaults fills unchanged values from an
     * existing model. The checks repeat the constructor's, so a null fails before construction
     * starts.
     */
    public final OrderEsInfoScreenModel copy(DocumentStatus status, Map<String, String> content, String id, String type, String stateTime, int version, List<Attachment> attachments, boolean unread, String comment, String clientComment, List<ObserveAddress> observeAddresses, String ownerId, String recipient, List<SignerScreenModel> signers, int signsCount, String requiredSignsCount, String statusDesc, String bankBic, String bankName, String bankAccount, boolean confirmed, boolean hasBankSign, boolean hasOwnSign, int marked, String cryptoTypeName) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(stateTime, "stateTime");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(signers, "signers");
        Intrinsics.checkNotNullParameter(requiredSignsCount, "requiredSignsCount");
        Intrinsics.checkNotNullParameter(statusDesc, "statusDesc");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(cryptoTypeName, "cryptoTypeName");
        return new OrderEsInfoScreenModel(status, content, id, type, stateTime, version, attachments, unread, comment, clientComment, observeAddresses, ownerId, recipient, signers, signsCount, requiredSignsCount, statusDesc, bankBic, bankName, bankAccount, confirmed, hasBankSign, hasOwnSign, marked, cryptoTypeName);
    }

    /**
     * Compares all 25 fields; Intrinsics.areEqual is null-safe, so two models with null
     * observeAddresses match on that field. Lists and the map compare by their own equals, so
     * element equality decides list equality. A new field must be added here and in hashCode
     * together.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderEsInfoScreenModel)) return false;
        OrderEsInfoScreenModel that = (OrderEsInfoScreenModel)other;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.content, that.content)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.stateTime, that.stateTime)) return false;
        if (this.version != that.version) return false;
        if (!Intrinsics.areEqual(this.attachments, that.attachments)) return false;
        if (this.unread != that.unread) return false;
        if (!Intrinsics.areEqual(this.comment, that.comment)) return false;
        if (!Intrinsics.areEqual(this.clientComment, that.clientComment)) return false;
        if (!Intrinsics.areEqual(this.observeAddresses, that.observeAddresses)) return false;
        if (!Intrinsics.areEqual(this.ownerId, that.ownerId)) return false;
        if (!Intrinsics.areEqual(this.recipient, that.recipient)) return false;
        if (!Intrinsics.areEqual(this.signers, that.signers)) return false;
        if (this.signsCount != that.signsCount) return false;
        if (!Intrinsics.areEqual(this.requiredSignsCount, that.requiredSignsCount)) return false;
        if (!Intrinsics.areEqual(this.statusDesc, that.statusDesc)) return false;
        if (!Intrinsics.areEqual(this.bankBic, that.bankBic)) return false;
        if (!Intrinsics.areEqual(this.bankName, that.bankName)) return false;
        if (!Intrinsics.areEqual(this.bankAccount, that.bankAccount)) return false;
        if (this.confirmed != that.confirmed) return false;
        if (this.hasBankSign != that.hasBankSign) return false;
        if (this.hasOwnSign != that.hasOwnSign) return false;
        if (this.marked != that.marked) return false;
        if (!Intrinsics.areEqual(this.cryptoTypeName, that.cryptoTypeName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields in the same order as equals with the 31 multiplier, so equal
        // models give equal hashes; int overflow simply wraps. Example: a running result of 2
        // followed by unread true gives 2*31+Boolean.hashCode(true) = 62+1231 = 1293.
        int result = this.status.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.id.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.stateTime.hashCode();
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + this.attachments.hashCode();
        result = result * 31 + Boolean.hashCode(this.unread);
        result = result * 31 + this.comment.hashCode();
        result = result * 31 + this.clientComment.hashCode();
        // observeAddresses adds 0 when null; every other reference field here was checked non-null
        // in the constructor.
        result = result * 31 + (this.observeAddresses == null ? 0 : this.observeAddresses.hashCode());
        result = result * 31 + this.ownerId.hashCode();
        result = result * 31 + this.recipient.hashCode();
        result = result * 31 + this.signers.hashCode();
        result = result * 31 + Integer.hashCode(this.signsCount);
        result = result * 31 + this.requiredSignsCount.hashCode();
        result = result * 31 + this.statusDesc.hashCode();
        result = result * 31 + this.bankBic.hashCode();
        result = result * 31 + this.bankName.hashCode();
        result = result * 31 + this.bankAccount.hashCode();
        result = result * 31 + Boolean.hashCode(this.confirmed);
        result = result * 31 + Boolean.hashCode(this.hasBankSign);
        result = result * 31 + Boolean.hashCode(this.hasOwnSign);
        result = result * 31 + Integer.hashCode(this.marked);
        result = result * 31 + this.cryptoTypeName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Fields are read into locals, then printed in declaration order as
        // OrderEsInfoScreenModel(status=..., content=..., ...), with a null observeAddresses shown
        // as null.
        DocumentStatus status = this.status;
        Map content = this.content;
        String id = this.id;
        String type = this.type;
        String stateTime = this.stateTime;
        int version = this.version;
        List attachments = this.attachments;
        boolean unread = this.unread;
        String comment = this.comment;
        String clientComment = this.clientComment;
        List observeAddresses = this.observeAddresses;
        String ownerId = this.ownerId;
        String recipient = this.recipient;
        List signers = this.signers;
        int signsCount = this.signsCount;
        String requiredSignsCount = this.requiredSignsCount;
        String statusDesc = this.statusDesc;
        String bankBic = this.bankBic;
        String bankName = this.bankName;
        String bankAccount = this.bankAccount;
        boolean confirmed = this.confirmed;
        boolean hasBankSign = this.hasBankSign;
        boolean hasOwnSign = this.hasOwnSign;
        int marked = this.marked;
        String cryptoTypeName = this.cryptoTypeName;
        return new StringBuilder().append("OrderEsInfoScreenModel(status=").append(status).append(", content=").append(content).append(", id=").append(id).append(", type=").append(type).append(", stateTime=").append(stateTime).append(", version=").append(version).append(", attachments=").append(attachments).append(", unread=").append(unread).append(", comment=").append(comment).append(", clientComment=").append(clientComment).append(", observeAddresses=").append(observeAddresses).append(", ownerId=").append(ownerId).append(", recipient=").append(recipient).append(", signers=").append(signers).append(", signsCount=").append(signsCount).append(", requiredSignsCount=").append(requiredSignsCount).append(", statusDesc=").append(statusDesc).append(", bankBic=").append(bankBic).append(", bankName=").append(bankName).append(", bankAccount=").append(bankAccount).append(", confirmed=").append(confirmed).append(", hasBankSign=").append(hasBankSign).append(", hasOwnSign=").append(hasOwnSign).append(", marked=").append(marked).append(", cryptoTypeName=").append(cryptoTypeName).append(")").toString();
    }

    static {
        // Each reference is built from the class, the property name and a JVM getter signature;
        // only the name is read, by the content getters, so the array order must match their
        // indices 0 to 7.
        KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "DATE_DOC", "getDATE_DOC()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "KEY_ID", "getKEY_ID()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "CERT_OWNER_NAME", "getCERT_OWNER_NAME()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "CERT_OWNER_POSITION", "getCERT_OWNER_POSITION()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "BANK_NAME", "getBANK_NAME()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "SCANS_INSTRUCTION_RU", "getSCANS_INSTRUCTION_RU()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "VISIT_BANK_INSTRUCTION_RU", "getVISIT_BANK_INSTRUCTION_RU()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(OrderEsInfoScreenModel.class, "CRYPTO_TYPE", "getCRYPTO_TYPE()Ljava/lang/String;", 0))};
        propertyDelegates = properties;
    }

    /**
     * Attachment element with id, name, size, type and a FileStatus view type; the four getters
     * override the base class, and attachmentViewType has no getter here.
     */
    public static final class Attachment extends attachment.Attachment {
        private final long id;
        private final String name;
        private final long size;
        private final String type;
        private final FileStatus attachmentViewType;

        /**
         * name, type and attachmentViewType must be non-null; id and size accept any long.
         */
        public Attachment(long id, String name, long size, String type, FileStatus attachmentViewType) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(attachmentViewType, "attachmentViewType");
            this.id = id;
            this.name = name;
            this.size = size;
            this.type = type;
            this.attachmentViewType = attachmentViewType;
        }

        // Bit 0x10 of mask selects the default view type.
        public Attachment(long id, String name, long size, String type, FileStatus attachmentViewType, int mask, DefaultConstructorMarker marker) {
            // Bit 0x10 corresponds to the fifth parameter and other bits have no effect. Example:
            // mask 0x10 with attachmentViewType null yields FileStatus.UNKNOWN, while mask 0 with
            // null fails the check in the main constructor.
            this(id, name, size, type, (mask & 0x10) != 0 ? FileStatus.UNKNOWN : attachmentViewType);
        }

        @Override
        public long getId() {
            return this.id;
        }

        @Override
        public long getSize() {
            return this.size;
        }

        @Override
        public String getType() {
            return this.type;
        }

        @Override
        public String getName() {
            return this.name;
        }
    }

    /**
     * Value pair of non-null type and address strings; it is the element type of the
     * observeAddresses list.
     */
    public static final class ObserveAddress {
        private final String type;
        private final String address;

        public ObserveAddress(String type, String address) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(address, "address");
            this.type = type;
            this.address = address;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ObserveAddress)) return false;
            ObserveAddress that = (ObserveAddress)other;
            if (!Intrinsics.areEqual(this.type, that.type)) return false;
            if (!Intrinsics.areEqual(this.address, that.address)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both strings with the 31 multiplier, consistent with equals. Example:
            // hashes 1 and 2 give 1*31+2 = 33.
            return this.type.hashCode() * 31 + this.address.hashCode();
        }

        @Override
        public String toString() {
            // The prefix reads ObserveAddresses, plural, giving text such as
            // ObserveAddresses(type=t, address=a).
            return "ObserveAddresses(type=" + this.type + ", address=" + this.address + ")";
        }
    }
}
