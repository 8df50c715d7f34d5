/*
 * Holds the payload for emailing documents: a list of DocData id/type pairs, a list of recipient
 * strings and an employee id, all required. The @SerializedName annotations fix the JSON keys Gson
 * uses, both for these fields and for the nested docId and docType. Equality and hashing cascade,
 * so the outer equals compares the document list element by element through DocData.equals.
 */
package app.request;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Тело запроса отправки на email документов
 */
public final class DocEmailRequestBody {

    @SerializedName("docDataList")
    private final List<DocData> docDataList;
    @SerializedName("recipientsList")
    private final List<String> recipientsList;
    @SerializedName("employeeId")
    private final String employeeId;

    /**
     * Данные документа
     */
    public static final class DocData {

        @SerializedName("docId")
        private final String docId;
        @SerializedName("docType")
        private final String docType;

        public DocData(String docId, String docType) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docId = docId;
            this.docType = docType;
        }

        /**
         * Two entries match only when both docId and docType are equal, so the same id under
         * another type is a different document.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DocData)) {
                return false;
            }
            DocData docData = (DocData) obj;
            if (!Intrinsics.areEqual(this.docId, docData.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docType, docData.docType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: docId "a" and docType "b" give 97 * 31 + 98 = 3105.
            return (this.docId.hashCode() * 31) + this.docType.hashCode();
        }

        @Override
        public String toString() {
            return "DocData(docId=" + this.docId + ", docType=" + this.docType + ")";
        }
    }

    /**
     * All three arguments must be non-null; the lists are kept by reference, so a caller's later
     * edits change this body and its hash.
     */
    public DocEmailRequestBody(List<DocData> docDataList, List<String> recipientsList, String employeeId) {
        Intrinsics.checkNotNullParameter(docDataList, "docDataList");
        Intrinsics.checkNotNullParameter(recipientsList, "recipientsList");
        Intrinsics.checkNotNullParameter(employeeId, "employeeId");
        this.docDataList = docDataList;
        this.recipientsList = recipientsList;
        this.employeeId = employeeId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocEmailRequestBody)) {
            return false;
        }
        DocEmailRequestBody docEmailRequestBody = (DocEmailRequestBody) obj;
        // List equality is positional, so the same documents or recipients in another order make
        // the bodies unequal.
        if (!Intrinsics.areEqual(this.docDataList, docEmailRequestBody.docDataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientsList, docEmailRequestBody.recipientsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeId, docEmailRequestBody.employeeId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes and the employee id with the multiply-by-31 chain, matching
        // the fields equals compares.
        return (((this.docDataList.hashCode() * 31) + this.recipientsList.hashCode()) * 31) + this.employeeId.hashCode();
    }

    @Override
    public String toString() {
        List<DocData> docDataList = this.docDataList;
        List<String> recipientsList = this.recipientsList;
        String employeeId = this.employeeId;
        return "DocEmailRequestBody(docDataList=" + ((Object) docDataList) + ", recipientsList=" + ((Object) recipientsList) + ", employeeId=" + employeeId + ")";
    }
}
