/*
 * Holds a date and a list of per-account balance entries, each entry pairing account identifiers
 * with a balance, a currency and optional client comments. Neither class declares a constructor or
 * setter, and the outer date plus each entry's bic and date have no getter, so those values are
 * read only by equals, hashCode and toString. The outer equals and hashCode delegate to the list,
 * which compares its entries in order through CurrentBalanceContent.equals.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ClientBalanceResponse {
    private String date;
    private List<CurrentBalanceContent> result;

    /**
     * One account's balance line; equals, hashCode and toString visit fields in the order
     * accountId, bic, account, date, balance, currency, clientComments, which is not the
     * declaration order.
     */
    public static final class CurrentBalanceContent {
        private String account;
        private String accountId;
        private String balance;
        private String bic;
        private String clientComments;
        private String currency;
        private String date;

        public final String getAccount() {
            return this.account;
        }

        public final String getAccountId() {
            return this.accountId;
        }

        public final String getBalance() {
            return this.balance;
        }

        public final String getClientComments() {
            return this.clientComments;
        }

        public final String getCurrency() {
            return this.currency;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrentBalanceContent)) {
                return false;
            }
            CurrentBalanceContent currentBalanceContent = (CurrentBalanceContent) other;
            if (!Intrinsics.areEqual(this.accountId, currentBalanceContent.accountId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bic, currentBalanceContent.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, currentBalanceContent.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.date, currentBalanceContent.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.balance, currentBalanceContent.balance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currency, currentBalanceContent.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientComments, currentBalanceContent.clientComments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode directly on the first six fields, so a null in any of them throws
            // NullPointerException here even though equals accepts it; only clientComments is
            // guarded below and adds 0 when null.
            int hashCode = ((((((((((this.accountId.hashCode() * 31) + this.bic.hashCode()) * 31) + this.account.hashCode()) * 31) + this.date.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.currency.hashCode()) * 31;
            String clientComments = this.clientComments;
            return hashCode + (clientComments == null ? 0 : clientComments.hashCode());
        }

        @Override
        public String toString() {
            return "CurrentBalanceContent(accountId=" + this.accountId + ", bic=" + this.bic + ", account=" + this.account + ", date=" + this.date + ", balance=" + this.balance + ", currency=" + this.currency + ", clientComments=" + this.clientComments + ")";
        }
    }

    public final List<CurrentBalanceContent> getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientBalanceResponse)) {
            return false;
        }
        ClientBalanceResponse clientBalanceResponse = (ClientBalanceResponse) other;
        if (!Intrinsics.areEqual(this.date, clientBalanceResponse.date)) {
            return false;
        }
        // Lists compare element by element in order, so the same entries in a different order make
        // two responses unequal.
        if (!Intrinsics.areEqual(this.result, clientBalanceResponse.result)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // date must be non-null here, while a null result list adds 0; a date hashing to 2 with no
        // list gives 2 * 31 + 0 = 62.
        int hashCode = this.date.hashCode() * 31;
        List<CurrentBalanceContent> list = this.result;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "ClientBalanceResponse(date=" + this.date + ", result=" + this.result + ")";
    }
}
