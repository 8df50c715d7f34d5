package app.request;

import el0.o_2;

/**
 * Signing body without the cloud key id, which stays on DocSignByCloudSignRequest.
 */
public final class DocSignBody {
    private final String cloudKeyPassword;
    private final String docType;
    private final long docId;
    public DocSignBody(String cloudKeyPassword, String docType, long docId) {
        o_2.f(cloudKeyPassword, "cloudKeyPassword");
        o_2.f(docType, "docType");
        this.cloudKeyPassword = cloudKeyPassword;
        this.docType = docType;
        this.docId = docId;
    }

}
