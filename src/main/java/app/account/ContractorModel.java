/*
 * Immutable value model of one counterparty in a list of contractors. It holds its ids, bank
 * accounts, contacts, the inn and kpp strings, the last event date, a payment form and an optional
 * IndicatorInfo block. The nested Account and Contact types are the rows held in the two lists,
 * and equality of the whole model reaches into them through List.equals, element by element and in
 * list order. The list adapter sees a row through id(), which boxes the numeric id, and content(),
 * which boxes hashCode(). So a field change that changes the hash marks the row's content as
 * changed while its identity stays the same.
 */
package app.account;

import java.util.Date;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorModel implements com.melrinia.mobile.presentation.feature.contractor.list.adapter.model.ContractorItemModel {
    /**
     * Row identity for the list: id() returns this value, so two models with the same id count as
     * the same row even if every other field differs.
     */
    private final long id;
    private final long clientId;
    /**
     * Kept as the reference passed in, so later changes to that list by its owner show up in
     * equals, hashCode and toString of this model.
     */
    private final List<Account> accounts;
    private final String comment;
    private final List<Contact> contacts;

    /**
     * The only reference field the constructor does not null-check; it may be null, and equals and
     * hashCode handle that case.
     */
    private final IndicatorInfo indicatorInfo;

    private final String inn;
    private final boolean isMarked;
    private final String kpp;
    private final Date lastEventDate;
    private final String name;
    private final PaymentForm paymentForm;

    /**
     * Bank account row of the contractor. All four text fields are required non-null, and two rows
     * are equal only when id and all four strings match.
     */
    public static final class Account implements contractor.Contractor.ContractorEntry {
        private final String account;
        private final String bankAccount;
        private final String bankName;
        private final String bic;
        private final long id;

        public Account(long id, String account, String bic, String bankAccount, String bankName) {
            // Each check throws before any field is assigned, so a half-built Account is never
            // returned; id is primitive and needs no check.
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            this.id = id;
            this.account = account;
            this.bic = bic;
            this.bankAccount = bankAccount;
            this.bankName = bankName;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBic() {
            return this.bic;
        }

        /** The BIC, under the name the contractor list reads it. */
        public final String getBankBic() {
            return this.bic;
        }

        public final long getId() {
            return this.id;
        }

        /**
         * Compares id first, then account, bic, bankAccount and bankName in that order, stopping
         * at the first difference; since the class is final, only Account instances can be equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Account)) {
                return false;
            }

            Account that = (Account) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bic, that.bic)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bankAccount, that.bankAccount)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.bankName, that.bankName);
            }
        }

        public int hashCode() {
            // Standard 31-multiplier hash over the same five fields equals uses, so equal rows
            // hash alike. For id 7 the seed is Long.hashCode(7) = 7, then 7 * 31 +
            // account.hashCode(), and so on for each later field, with int overflow simply
            // wrapping.
            return (((Long.hashCode(this.id) * 31 + this.account.hashCode()) * 31 + this.bic.hashCode()) * 31 + this.bankAccount.hashCode()) * 31 + this.bankName.hashCode();
        }

        public String toString() {
            return "Account(id=" + this.id + ", account=" + this.account + ", bic=" + this.bic + ", bankAccount=" + this.bankAccount + ", bankName=" + this.bankName + ")";
        }
    }

    /**
     * Block of text facts about the company, carried as an optional part of ContractorModel. Every
     * one of its eleven strings must be non-null, so an absent value has to arrive as some string
     * rather than null.
     */
    public static final class IndicatorInfo {

        private final String achievements;

        private final String activityFacts;

        private final String criticalFacts;

        private final String payAttentionFacts;

        private final String errorCode;

        private final String errorMessage;

        private final String inn;

        private final String kpp;

        private final String name;

        private final String shortName;

        private final String status;

        public IndicatorInfo(
                String achievements,

                String activityFacts,

                String criticalFacts,

                String payAttentionFacts,

                String errorCode,

                String errorMessage,

                String inn,

                String kpp,

                String name,

                String shortName,

                String status) {
            // All eleven checks run before any assignment; the first null argument throws and
            // names that parameter.
            Intrinsics.checkNotNullParameter(achievements, "achievements");
            Intrinsics.checkNotNullParameter(activityFacts, "activityFacts");
            Intrinsics.checkNotNullParameter(criticalFacts, "criticalFacts");
            Intrinsics.checkNotNullParameter(payAttentionFacts, "payAttentionFacts");
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(shortName, "shortName");
            Intrinsics.checkNotNullParameter(status, "status");

            this.achievements = achievements;
            this.activityFacts = activityFacts;
            this.criticalFacts = criticalFacts;
            this.payAttentionFacts = payAttentionFacts;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
            this.shortName = shortName;
            this.status = status;
        }

        /** What the contractor list's categories read: the state of the company and the facts that call for care. */
        public final String getStatus() {
            return this.status;
        }

        public final String getCriticalFacts() {
            return this.criticalFacts;
        }

        public final String getPayAttentionFacts() {
            return this.payAttentionFacts;
        }


        /**
         * Two blocks are equal only when all eleven strings match, compared in declaration order
         * and stopping at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IndicatorInfo)) {
                return false;
            }

            IndicatorInfo that = (IndicatorInfo) other;
            if (!Intrinsics.areEqual(this.achievements, that.achievements)) {
                return false;
            } else if (!Intrinsics.areEqual(this.activityFacts, that.activityFacts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.criticalFacts, that.criticalFacts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payAttentionFacts, that.payAttentionFacts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inn, that.inn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.status, that.status);
            }
        }


        public int hashCode() {
            // Folds the eleven string hashes with multiplier 31 in the same order as equals, so
            // equal blocks give equal hashes. No null guards are needed because the constructor
            // rejects nulls.
            return (((((((((this.achievements.hashCode() * 31 + this.activityFacts.hashCode()) * 31
                    + this.criticalFacts.hashCode()) * 31 + this.payAttentionFacts.hashCode()) * 31
                    + this.errorCode.hashCode()) * 31 + this.errorMessage.hashCode()) * 31
                    + this.inn.hashCode()) * 31 + this.kpp.hashCode()) * 31
                    + this.name.hashCode()) * 31 + this.shortName.hashCode()) * 31 + this.status.hashCode();
        }


        public String toString() {
            return "IndicatorInfo(achievements=" + this.achievements + ", activityFacts=" + this.activityFacts + ", criticalFacts=" + this.criticalFacts + ", payAttentionFacts=" + this.payAttentionFacts + ", errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ", inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", shortName=" + this.shortName + ", status=" + this.status + ')';
        }
    }

    /**
     * Contact person row of the contractor, held in the contacts list; equality and hash cover id,
     * email, fio, phone and position.
     */
    public static final class Contact {
        private final String email;
        private final String fio;
        private final long id;
        private final String phone;
        private final String position;

        public Contact(long id, String email, String fio, String phone, String position) {
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(fio, "fio");
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(position, "position");
            this.id = id;
            this.email = email;
            this.fio = fio;
            this.phone = phone;
            this.position = position;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFio() {
            return this.fio;
        }

        public final long getId() {
            return this.id;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getPosition() {
            return this.position;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Contact)) {
                return false;
            }

            Contact that = (Contact) other;
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fio, that.fio)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.position, that.position);
            }
        }

        public int hashCode() {
            // Same 31-based fold as Account; the extra parentheses around the fourth
            // multiplication do not change the result.
            return ((((Long.hashCode(this.id) * 31 + this.email.hashCode()) * 31 + this.fio.hashCode()) * 31 + this.phone.hashCode()) * 31) + this.position.hashCode();
        }

        public String toString() {
            return "Contact(id=" + this.id + ", email=" + this.email + ", fio=" + this.fio + ", phone=" + this.phone + ", position=" + this.position + ")";
        }
    }

    /**
     * Payment form of the contractor. Ordinals run from 0 for COUNTERPARTY to 3 for BUDGET in
     * declaration order, so reordering the constants changes ordinal() and the order of
     * getEntries().
     */
    public enum PaymentForm {
        COUNTERPARTY,
        TAX,
        CUSTOMS,
        BUDGET;

        /**
         * Built once at class load from values(), so getEntries() returns the same list on every
         * call instead of the fresh array copy that values() gives.
         */
        private static final EnumEntries<PaymentForm> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<PaymentForm> getEntries() {
            return $ENTRIES;
        }
    }

    public ContractorModel(
            long id,
            long clientId,
            List<Account> accounts,
            String comment,
            List<Contact> contacts,
            IndicatorInfo indicatorInfo,
            String inn,
            boolean isMarked,
            String kpp,
            Date lastEventDate,
            String name,
            PaymentForm paymentForm
    ) {
        // Eight reference parameters are checked, but indicatorInfo is not, so a null block is
        // accepted. A null list, string, date or payment form throws before any field is set.
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(kpp, "kpp");
        Intrinsics.checkNotNullParameter(lastEventDate, "lastEventDate");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paymentForm, "paymentForm");
        this.id = id;
        this.clientId = clientId;
        this.accounts = accounts;
        this.comment = comment;
        this.contacts = contacts;
        this.indicatorInfo = indicatorInfo;
        this.inn = inn;
        this.isMarked = isMarked;
        this.kpp = kpp;
        this.lastEventDate = lastEventDate;
        this.name = name;
        this.paymentForm = paymentForm;
    }

    public final List<Account> getAccounts() {
        return this.accounts;
    }

    public final String getComment() {
        return this.comment;
    }

    public final List<Contact> getContacts() {
        return this.contacts;
    }

    public final long getId() {
        return this.id;
    }

    public final String getInn() {
        return this.inn;
    }

    /**
     * Compares the primitives id and clientId first, then the lists element by element, then the
     * remaining fields. A model holding the same accounts in another order is not equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContractorModel)) {
            return false;
        } else {
            ContractorModel that = (ContractorModel) other;
            if (this.id != that.id) {
                return false;
            } else if (this.clientId != that.clientId) {
                return false;
            } else if (!Intrinsics.areEqual(this.accounts, that.accounts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.comment, that.comment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contacts, that.contacts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.indicatorInfo, that.indicatorInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inn, that.inn)) {
                return false;
            } else if (this.isMarked != that.isMarked) {
                return false;
            } else if (!Intrinsics.areEqual(this.kpp, that.kpp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastEventDate, that.lastEventDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                // Enum constants are singletons, so reference comparison is exact here.
                return this.paymentForm == that.paymentForm;
            }
        }
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final String getName() {
        return this.name;
    }

    public final PaymentForm getPaymentForm() {
        return this.paymentForm;
    }

    public int hashCode() {
        // First half of the hash, split at indicatorInfo so the null case can add 0 instead of
        // calling hashCode on null.
        int result = ((((Long.hashCode(this.id) * 31 + Long.hashCode(this.clientId)) * 31 + this.accounts.hashCode()) * 31 + this.comment.hashCode()) * 31 + this.contacts.hashCode()) * 31;
        IndicatorInfo info = this.indicatorInfo;
        // Continues the fold from the partial result. isMarked adds Boolean.hashCode, which is
        // 1231 for true and 1237 for false, so toggling the mark alone changes the hash and
        // therefore content().
        return ((((((result + (info == null ? 0 : info.hashCode())) * 31 + this.inn.hashCode()) * 31 + Boolean.hashCode(this.isMarked)) * 31 + this.kpp.hashCode()) * 31 + this.lastEventDate.hashCode()) * 31 + this.name.hashCode()) * 31 + this.paymentForm.hashCode();
    }

    public final boolean isMarked() {
        return this.isMarked;
    }

    /** The list's names for the accounts and the client's mark; the identity of a row is the counterparty's id. */
    public final Date getLastEventDate() {
        return this.lastEventDate;
    }

    public final IndicatorInfo getIndicatorInfo() {
        return this.indicatorInfo;
    }

    public final boolean isFlagged() {
        return this.isMarked;
    }

    public final List<Account> getEntries() {
        return this.accounts;
    }

    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        // Content fingerprint for the list: the boxed hashCode() of all twelve fields. Two rows
        // with the same id are seen as unchanged when their hashes match.
        return hashCode();
    }

    public String toString() {
        // Nested Account, Contact and IndicatorInfo values print through their own toString, and a
        // null indicatorInfo prints as null.
        return "ContractorModel(id=" + this.id + ", clientId=" + this.clientId + ", accounts=" + this.accounts + ", comment=" + this.comment + ", contacts=" + this.contacts + ", indicatorInfo=" + this.indicatorInfo + ", inn=" + this.inn + ", isMarked=" + this.isMarked + ", kpp=" + this.kpp + ", lastEventDate=" + this.lastEventDate + ", name=" + this.name + ", paymentForm=" + this.paymentForm + ')';
    }
}
