/*
 * Payload combining a nested AccountInfoData, which holds a branch id and an account number, with
 * an employee id, a content type and a recipient list, all required to be non-null. Each field
 * carries a SerializedName equal to its Java name, so Gson keeps these JSON keys even if the
 * fields are renamed. Both classes define equality, hashing and toString over every field, so two
 * bodies are equal only when content, ids and recipient order all match.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequisitesEmailRequestBody {
    /**
     * The annotation fixes the JSON key, so renaming the Java field leaves the key "content"
     * unchanged, while editing the string changes it.
     */
    @SerializedName("content")
    private final AccountInfoData content;
    @SerializedName("employeeId")
    private final String employeeId;
    @SerializedName("contentType")
    private final String contentType;
    @SerializedName("recipients")
    private final List<String> recipients;

    public RequisitesEmailRequestBody(AccountInfoData content, String employeeId, String contentType, List<String> recipients) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.content = content;
        this.employeeId = employeeId;
        this.contentType = contentType;
        this.recipients = recipients;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitesEmailRequestBody)) {
            return false;
        }
        RequisitesEmailRequestBody requisitesEmailRequestBody = (RequisitesEmailRequestBody) other;
        // Each field is compared with areEqual, which delegates to equals; content therefore
        // compares by branch id and account number through AccountInfoData.equals.
        return Intrinsics.areEqual(this.content, requisitesEmailRequestBody.content) && Intrinsics.areEqual(this.employeeId, requisitesEmailRequestBody.employeeId) && Intrinsics.areEqual(this.contentType, requisitesEmailRequestBody.contentType) && Intrinsics.areEqual(this.recipients, requisitesEmailRequestBody.recipients);
    }

    public int hashCode() {
        // Example: if every field hash is h, the result is ((h*31+h)*31+h)*31+h, evaluated in int
        // arithmetic that silently wraps on overflow.
        return (((((this.content.hashCode() * 31) + this.employeeId.hashCode()) * 31) + this.contentType.hashCode()) * 31) + this.recipients.hashCode();
    }

    public String toString() {
        AccountInfoData accountInfoData = this.content;
        String employeeId = this.employeeId;
        String contentType = this.contentType;
        List<String> recipients = this.recipients;
        return "RequisitesEmailRequestBody(content=" + accountInfoData + ", employeeId=" + employeeId + ", contentType=" + contentType + ", recipients=" + recipients + ")";
    }

    /**
     * Nested content object; its keys branchId and accountNumber are also pinned by
     * SerializedName, and both values must be non-null.
     */
    public static final class AccountInfoData {
        @SerializedName("branchId")
        private final String branchId;
        @SerializedName("accountNumber")
        private final String accountNumber;

        public AccountInfoData(String branchId, String accountNumber) {
            Intrinsics.checkNotNullParameter(branchId, "branchId");
            Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
            this.branchId = branchId;
            this.accountNumber = accountNumber;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountInfoData)) {
                return false;
            }
            AccountInfoData accountInfoData = (AccountInfoData) other;
            return Intrinsics.areEqual(this.branchId, accountInfoData.branchId) && Intrinsics.areEqual(this.accountNumber, accountInfoData.accountNumber);
        }

        public int hashCode() {
            // Two-field combination with multiplier 31 that mirrors equals, so equal instances
            // hash alike.
            return (this.branchId.hashCode() * 31) + this.accountNumber.hashCode();
        }

        public String toString() {
            return "AccountInfoData(branchId=" + this.branchId + ", accountNumber=" + this.accountNumber + ")";
        }
    }
}
