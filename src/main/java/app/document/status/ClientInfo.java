package app.document.status;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.BalanceList;
import orderinfo.SignerScreenModel;

/**
 * One document as the screens hold it (the "doc model" that document screens pass as KEY_DOC_MODEL):
 * its status, its fields (content), its attachments, signers and the bank's details. OrderMapper builds it
 * from the bank's DocResponse.
 */
public final class ClientInfo implements Parcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel in) {
            return new ClientInfo(in);
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    private final DocumentStatus status;
    private final Map<String, String> content;
    private final String contentAlias;
    private final String id;
    private final String type;
    private final String stateTime;
    private final int version;
    private final List<Attachment> attachments;
    private final boolean unread;
    private final String comment;
    private final String clientComment;
    private final List<ObserveAddress> observeAddresses;
    private final String ownerId;
    private final String recipient;
    private final List<SignerScreenModel> signers;
    private final int signsCount;
    private final int requiredSignsCount;
    private final String statusDesc;
    private final String bankBic;
    private final String bankName;
    private final String bankAccount;
    private final String cryptoTypeName;
    private final boolean confirmed;
    private final boolean hasBankSign;
    private final boolean hasOwnSign;
    private final boolean signable;
    private final int marked;
    private final List<Payment> payments;
    private final Map<String, Object> rawContent;

    public ClientInfo(DocumentStatus status, Map<String, String> content, String contentAlias, String id, String type, String stateTime,
                      int version, List<Attachment> attachments, boolean unread, String comment, String clientComment,
                      List<ObserveAddress> observeAddresses, String ownerId, String recipient, List<SignerScreenModel> signers,
                      int signsCount, int requiredSignsCount, String statusDesc, String bankBic, String bankName, String bankAccount,
                      String cryptoTypeName, boolean confirmed, boolean hasBankSign, boolean hasOwnSign, boolean signable, int marked,
                      List<Payment> payments, Map<String, Object> rawContent) {
        this.status = status;
        this.content = content;
        this.contentAlias = contentAlias;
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
        this.cryptoTypeName = cryptoTypeName;
        this.confirmed = confirmed;
        this.hasBankSign = hasBankSign;
        this.hasOwnSign = hasOwnSign;
        this.signable = signable;
        this.marked = marked;
        this.payments = payments;
        this.rawContent = rawContent;
    }

    @SuppressWarnings("unchecked")
    private ClientInfo(Parcel in) {
        ClassLoader loader = ClientInfo.class.getClassLoader();
        this.status = in.readParcelable(DocumentStatus.class.getClassLoader());
        this.content = in.readHashMap(loader);
        this.contentAlias = in.readString();
        this.id = in.readString();
        this.type = in.readString();
        this.stateTime = in.readString();
        this.version = in.readInt();
        this.attachments = new ArrayList<>();
        in.readList(this.attachments, loader);
        this.unread = in.readInt() != 0;
        this.comment = in.readString();
        this.clientComment = in.readString();
        this.observeAddresses = new ArrayList<>();
        in.readList(this.observeAddresses, loader);
        this.ownerId = in.readString();
        this.recipient = in.readString();
        this.signers = new ArrayList<>();
        in.readList(this.signers, loader);
        this.signsCount = in.readInt();
        this.requiredSignsCount = in.readInt();
        this.statusDesc = in.readString();
        this.bankBic = in.readString();
        this.bankName = in.readString();
        this.bankAccount = in.readString();
        this.cryptoTypeName = in.readString();
        this.confirmed = in.readInt() != 0;
        this.hasBankSign = in.readInt() != 0;
        this.hasOwnSign = in.readInt() != 0;
        this.signable = in.readInt() != 0;
        this.marked = in.readInt();
        this.payments = new ArrayList<>();
        in.readList(this.payments, loader);
        this.rawContent = in.readHashMap(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(status, flags);
        out.writeMap(content);
        out.writeString(contentAlias);
        out.writeString(id);
        out.writeString(type);
        out.writeString(stateTime);
        out.writeInt(version);
        out.writeList(attachments);
        out.writeInt(unread ? 1 : 0);
        out.writeString(comment);
        out.writeString(clientComment);
        out.writeList(observeAddresses);
        out.writeString(ownerId);
        out.writeString(recipient);
        out.writeList(signers);
        out.writeInt(signsCount);
        out.writeInt(requiredSignsCount);
        out.writeString(statusDesc);
        out.writeString(bankBic);
        out.writeString(bankName);
        out.writeString(bankAccount);
        out.writeString(cryptoTypeName);
        out.writeInt(confirmed ? 1 : 0);
        out.writeInt(hasBankSign ? 1 : 0);
        out.writeInt(hasOwnSign ? 1 : 0);
        out.writeInt(signable ? 1 : 0);
        out.writeInt(marked);
        out.writeList(payments);
        out.writeMap(rawContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final DocumentStatus getStatus() {
        return status;
    }

    /** The document's fields by name (values as text). */
    public final Map<String, String> getContent() {
        return content;
    }

    /** The same fields: callers that read one field by name call them this. */
    public final Map<String, String> getFields() {
        return content;
    }

    /**
     * The payer's account as the document holds it: PAYER_ACCOUNT (a payment order's ACCOUNT), with its PAYER_ACCOUNT_COMMENT as the alias (an
     * empty comment is none, as in the balances' mapping); null without an account. The document holds no balance,
     * so it is zero, in roubles, the payment's currency.
     */
    public final BalanceList.CurrentBalance getPayerAccount() {
        String account = content.containsKey("PAYER_ACCOUNT") ? content.get("PAYER_ACCOUNT") : content.get("ACCOUNT");
        if (account == null) {
            return null;
        }
        String comment = content.get("PAYER_ACCOUNT_COMMENT");
        return new BalanceList.CurrentBalance("", account, java.math.BigDecimal.ZERO, "RUB",
                comment != null && comment.length() > 0 ? comment : null);
    }

    public final String getContentAlias() {
        return contentAlias;
    }

    public final String getId() {
        return id;
    }

    /** The document type ("payment", "letter", a constructor type ...). */
    public final String getType() {
        return type;
    }

    public final String getDocType() {
        return type;
    }

    public final String getStateTime() {
        return stateTime;
    }

    public final int getVersion() {
        return version;
    }

    public final List<Attachment> getAttachments() {
        return attachments;
    }

    public final boolean getUnread() {
        return unread;
    }

    public final boolean isUnread() {
        return unread;
    }

    public final String getComment() {
        return comment;
    }

    public final String getClientComment() {
        return clientComment;
    }

    public final List<ObserveAddress> getObserveAddresses() {
        return observeAddresses;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final String getRecipient() {
        return recipient;
    }

    public final List<SignerScreenModel> getSigners() {
        return signers;
    }

    public final int getSignsCount() {
        return signsCount;
    }

    public final int getRequiredSignsCount() {
        return requiredSignsCount;
    }

    public final String getStatusDesc() {
        return statusDesc;
    }

    public final String getBankBic() {
        return bankBic;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getBankAccount() {
        return bankAccount;
    }

    public final String getCryptoTypeName() {
        return cryptoTypeName;
    }

    public final boolean getConfirmed() {
        return confirmed;
    }

    public final boolean getHasBankSign() {
        return hasBankSign;
    }

    public final boolean getHasOwnSign() {
        return hasOwnSign;
    }

    public final boolean getSignable() {
        return signable;
    }

    public final int getMarked() {
        return marked;
    }

    public final List<Payment> getPayments() {
        return payments;
    }

    public final Map<String, Object> getRawContent() {
        return rawContent;
    }

    /** The document date sent on signing (DATE_DOC): the bank's current date in the documents' format. */
    public String buildTitle(api.response.DateTimeResponse dateTime) {
        return app.util.DateUtils.formatDate(dateTime.getDateTime());
    }

    // Smallest forms (nothing in the app reads the balance list or code purposes back from the document).
    public ClientInfo withBalanceList(BalanceList balanceList) {
        return this;
    }

    public ClientInfo withCodePurposes(List<?> codePurposes) {
        return this;
    }

    /**
     * A copy with the given values; bit i of mask set keeps this document's value of the i-th
     * constructor parameter instead (the screens change only the fields this way).
     */
    public static ClientInfo copy$default(ClientInfo doc, DocumentStatus status, Map<String, String> content, String contentAlias,
                                          String id, String type, String stateTime, int version, List<Attachment> attachments,
                                          boolean unread, String comment, String clientComment, List<ObserveAddress> observeAddresses,
                                          String ownerId, String recipient, List<SignerScreenModel> signers, int signsCount,
                                          int requiredSignsCount, String statusDesc, String bankBic, String bankName, String bankAccount,
                                          String cryptoTypeName, boolean confirmed, boolean hasBankSign, boolean hasOwnSign,
                                          boolean signable, int marked, List<Payment> payments, Map<String, Object> rawContent,
                                          int mask, Object marker) {
        return new ClientInfo(
                (mask & 1) != 0 ? doc.status : status,
                (mask & (1 << 1)) != 0 ? doc.content : content,
                (mask & (1 << 2)) != 0 ? doc.contentAlias : contentAlias,
                (mask & (1 << 3)) != 0 ? doc.id : id,
                (mask & (1 << 4)) != 0 ? doc.type : type,
                (mask & (1 << 5)) != 0 ? doc.stateTime : stateTime,
                (mask & (1 << 6)) != 0 ? doc.version : version,
                (mask & (1 << 7)) != 0 ? doc.attachments : attachments,
                (mask & (1 << 8)) != 0 ? doc.unread : unread,
                (mask & (1 << 9)) != 0 ? doc.comment : comment,
                (mask & (1 << 10)) != 0 ? doc.clientComment : clientComment,
                (mask & (1 << 11)) != 0 ? doc.observeAddresses : observeAddresses,
                (mask & (1 << 12)) != 0 ? doc.ownerId : ownerId,
                (mask & (1 << 13)) != 0 ? doc.recipient : recipient,
                (mask & (1 << 14)) != 0 ? doc.signers : signers,
                (mask & (1 << 15)) != 0 ? doc.signsCount : signsCount,
                (mask & (1 << 16)) != 0 ? doc.requiredSignsCount : requiredSignsCount,
                (mask & (1 << 17)) != 0 ? doc.statusDesc : statusDesc,
                (mask & (1 << 18)) != 0 ? doc.bankBic : bankBic,
                (mask & (1 << 19)) != 0 ? doc.bankName : bankName,
                (mask & (1 << 20)) != 0 ? doc.bankAccount : bankAccount,
                (mask & (1 << 21)) != 0 ? doc.cryptoTypeName : cryptoTypeName,
                (mask & (1 << 22)) != 0 ? doc.confirmed : confirmed,
                (mask & (1 << 23)) != 0 ? doc.hasBankSign : hasBankSign,
                (mask & (1 << 24)) != 0 ? doc.hasOwnSign : hasOwnSign,
                (mask & (1 << 25)) != 0 ? doc.signable : signable,
                (mask & (1 << 26)) != 0 ? doc.marked : marked,
                (mask & (1 << 27)) != 0 ? doc.payments : payments,
                (mask & (1 << 28)) != 0 ? doc.rawContent : rawContent);
    }

    // The names under which the screens and mappers read the same values.

    /** The fields, as the screens that fill a form from them name them. */
    public final Map<String, String> getParams() {
        return content;
    }

    public final Map<String, String> getValues() {
        return content;
    }

    public final String getDocumentType() {
        return type;
    }

    /** The bank's word on the status (shown under it). */
    public final CharSequence getStatusInfo() {
        return statusDesc;
    }

    /** The bank's comment on the document (why it was rejected, for one); null when there is none. */
    public final String getStatusMessage() {
        return comment == null || comment.isEmpty() ? null : comment;
    }

    public final String getCustomMessage() {
        return getStatusMessage();
    }

    public final CharSequence getStatusComment() {
        return getStatusMessage();
    }

    public final List<SignerScreenModel> getSigns() {
        return signers;
    }

    /** How many signatures the document needs. */
    public final int getSignerCount() {
        return requiredSignsCount;
    }

    public final int getTotalSigners() {
        return requiredSignsCount;
    }

    public final int getRequiredSignCount() {
        return requiredSignsCount;
    }

    public final int getFullSigningCount() {
        return requiredSignsCount;
    }

    /** How many signatures it has. */
    public final int getSignedCount() {
        return signsCount;
    }

    public final int getSignedSigners() {
        return signsCount;
    }

    public final int getSignCount() {
        return signsCount;
    }

    public final int getCount() {
        return signsCount;
    }

    /** A template's name (its NAME field). */
    public final String getName() {
        return content == null ? null : content.get("NAME");
    }

    /** 1 when the bank allows a reply to this letter (its CAN_REPLY field). */
    public final int getCanReply() {
        String value = content == null ? null : content.get("CAN_REPLY");
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Locked by the bank (its LOCKED field is "1" or "true"): no one may change it. */
    public final boolean isLocked() {
        return flag("LOCKED");
    }

    /** The bank lets this document be signed now (its "signable" flag, OrderMapper's signable); the view's Sign button reads it. */
    public final boolean isOnlineCapable() {
        return signable;
    }

    private boolean flag(String name) {
        String value = content == null ? null : content.get(name);
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    @Override
    public String toString() {
        return "ClientInfo(id=" + id + ", type=" + type + ", status=" + status + ", version=" + version + ")";
    }

    /** A file attached to the document. */
    public static final class Attachment extends attachment.Attachment implements Parcelable {
        public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
            @Override
            public Attachment createFromParcel(Parcel in) {
                return new Attachment(in.readLong(), in.readString(), in.readLong(), in.readString(), in.readString());
            }

            @Override
            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        };

        private final long id;
        private final String name;
        private final long size;
        private final String type;
        private final String uri;

        public Attachment(long id, String name, long size, String type, String uri) {
            this.id = id;
            this.name = name;
            this.size = size;
            this.type = type;
            this.uri = uri;
        }

        /** The Kotlin default-argument form: bit 16 of mask leaves uri out. */
        public Attachment(long id, String name, long size, String type, String uri, int mask, Object marker) {
            this(id, name, size, type, (mask & 16) != 0 ? null : uri);
        }

        public final long getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final long getSize() {
            return size;
        }

        public final String getType() {
            return type;
        }

        public final String getMimeType() {
            return type;
        }

        /** Where the file was saved on this device, once downloaded. */
        public final String getUri() {
            return uri;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeLong(id);
            out.writeString(name);
            out.writeLong(size);
            out.writeString(type);
            out.writeString(uri);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** An address (e-mail or phone) that follows the document's state. */
    public static final class ObserveAddress implements Parcelable {
        public static final Parcelable.Creator<ObserveAddress> CREATOR = new Parcelable.Creator<ObserveAddress>() {
            @Override
            public ObserveAddress createFromParcel(Parcel in) {
                return new ObserveAddress(in.readString(), in.readString());
            }

            @Override
            public ObserveAddress[] newArray(int size) {
                return new ObserveAddress[size];
            }
        };

        private final String type;
        private final String address;

        public ObserveAddress(String type, String address) {
            this.type = type;
            this.address = address;
        }

        public final String getType() {
            return type;
        }

        public final String getAddress() {
            return address;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(type);
            out.writeString(address);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /** One payment of a document that bundles payments (its PAYMENTS field, JSON). */
    public static final class Payment implements Parcelable {
        public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
            @Override
            public Payment createFromParcel(Parcel in) {
                Payment payment = new Payment();
                payment.id = in.readString();
                payment.number = in.readString();
                payment.date = in.readString();
                payment.amount = in.readString();
                payment.status = in.readString();
                return payment;
            }

            @Override
            public Payment[] newArray(int size) {
                return new Payment[size];
            }
        };

        /** The key that the tranche's PAYMENTS rows carry (CreditTranchePayloadUseCase writes {"PAYMENT_ID": id}). */
        @com.google.gson.annotations.SerializedName("PAYMENT_ID")
        private String id;
        private String number;
        private String date;
        private String amount;
        private String status;

        public final String getId() {
            return id;
        }

        public final String getNumber() {
            return number;
        }

        public final String getDate() {
            return date;
        }

        public final String getAmount() {
            return amount;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(id);
            out.writeString(number);
            out.writeString(date);
            out.writeString(amount);
            out.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
