package certmapper;

import app.account.OrderDetails;
import app.util.DateUtils;

import certkey.CertIssueKey;

import java.util.Date;

/**
 * Makes the key screen's certificate from the key's details: the owner, the certificate's fingerprint as its serial
 * number, the issuing organisation, the validity dates as dd.MM.yyyy (empty when unknown), the status, the end date
 * and the crypto type (its name is filled in later from the thesaurus).
 */
public final class CertIssueKeyMapper {
    public static final CertIssueKeyMapper INSTANCE = new CertIssueKeyMapper();

    private CertIssueKeyMapper() {
    }

    public final CertIssueKey map(OrderDetails key) {
        return new CertIssueKey(key.getOwnerFullName(), key.getCertFingerprint(), key.getIssuerOrganization(),
                text(key.getBeginDate()), text(key.getEndDate()), key.getClientStatus(), key.getEndDate(),
                key.getCryptoType(), "");
    }

    private static String text(Date date) {
        return date != null ? DateUtils.formatDate(date) : "";
    }
}
