/*
 * Builds the OrderDetails model from one key-details response, covering the owner's identity
 * document, key and certificate data, document and client status, bank data and attached files.
 * Most text fields are read once and default to an empty string when null. Dates, statuses and
 * attachments go through their own conversions. map calls mapItems for the attachment list before
 * assembling a 34-argument constructor call whose positions must match OrderDetails exactly.
 */
package mapper2;

import api.response.DetailedKeyInfoResponse;
import app.account.OrderDetails;
import app.account.types.ClientStatus;
import app.account.types.KeyStorageType;
import app.document.status.DocumentStatus;
import app.mapper3.Mapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OrderDetailsMapper implements Mapper<DetailedKeyInfoResponse, OrderDetails> {

    public static final OrderDetailsMapper INSTANCE = new OrderDetailsMapper();

    private OrderDetailsMapper() {
    }

    /**
     * A null attachment list yields an empty list. Otherwise each attachment keeps its position,
     * null id, name and type become "", and a null size becomes 0.
     */
    private final List<OrderDetails.OrderItem> mapItems(List<DetailedKeyInfoResponse.AttachmentInfo> list) {
        if (list != null) {
            List<OrderDetails.OrderItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (DetailedKeyInfoResponse.AttachmentInfo attachmentInfo : list) {
                String id = attachmentInfo.getId();
                if (id == null) {
                    id = "";
                }
                String name = attachmentInfo.getName();
                if (name == null) {
                    name = "";
                }
                Integer size = attachmentInfo.getSize();
                // The size is unboxed only after the null check, so a missing size cannot throw
                // here.
                int intValue = size != null ? size.intValue() : 0;
                String type = attachmentInfo.getType();
                if (type == null) {
                    type = "";
                }
                items.add(new OrderDetails.OrderItem(id, name, intValue, type));
            }
            return items;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Fields that can still be null in the model are the parsed dates, whose results depend on
     * StringUtils, and documentStatus, which is null when no status id is sent.
     */
    @Override
    public OrderDetails map(DetailedKeyInfoResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String keyAlias = from.getKeyAlias();
        if (keyAlias == null) {
            keyAlias = "";
        }
        String ownerFullName = from.getOwnerFullName();
        if (ownerFullName == null) {
            ownerFullName = "";
        }
        String ownerPosition = from.getOwnerPosition();
        if (ownerPosition == null) {
            ownerPosition = "";
        }
        String ownerSnils = from.getOwnerSnils();
        if (ownerSnils == null) {
            ownerSnils = "";
        }
        String idCardType = from.getIdCardType();
        if (idCardType == null) {
            idCardType = "";
        }
        String idCardOther = from.getIdCardOther();
        if (idCardOther == null) {
            idCardOther = "";
        }
        String idCardSerial = from.getIdCardSerial();
        if (idCardSerial == null) {
            idCardSerial = "";
        }
        String idCardNumber = from.getIdCardNumber();
        if (idCardNumber == null) {
            idCardNumber = "";
        }
        String idCardIssueDate = from.getIdCardIssueDate();
        // The issue date uses the date-only helper, with null turned into "" before parsing. The
        // begin and end dates below use the date-time helper and get the raw getter values.
        Date issueDate = StringUtils.parseDate$default(idCardIssueDate == null ? "" : idCardIssueDate, null, 1, null);
        String idCardCodeSubdivision = from.getIdCardCodeSubdivision();
        if (idCardCodeSubdivision == null) {
            idCardCodeSubdivision = "";
        }
        String idCardIssuer = from.getIdCardIssuer();
        if (idCardIssuer == null) {
            idCardIssuer = "";
        }
        String keyId = from.getKeyId();
        if (keyId == null) {
            keyId = "";
        }
        Date beginDate = StringUtils.parseDateTime$default(from.getBeginDate(), null, 1, null);
        Date endDate = StringUtils.parseDateTime$default(from.getEndDate(), null, 1, null);
        String certFingerprint = from.getCertFingerprint();
        if (certFingerprint == null) {
            certFingerprint = "";
        }
        String esType = from.getEsType();
        // A null esType is looked up as "". When findByName returns null, the storage type falls
        // back to CLOUD_ES, so the model always gets a storage type.
        KeyStorageType keyStorageType = KeyStorageType.Companion.findByName(esType == null ? "" : esType);
        if (keyStorageType == null) {
            keyStorageType = KeyStorageType.CLOUD_ES;
        }
        String tokenSerial = from.getTokenSerial();
        if (tokenSerial == null) {
            tokenSerial = "";
        }
        String publicKeyAlgorithm = from.getPublicKeyAlgorithm();
        if (publicKeyAlgorithm == null) {
            publicKeyAlgorithm = "";
        }
        String algorithmParamsId = from.getAlgorithmParamsId();
        if (algorithmParamsId == null) {
            algorithmParamsId = "";
        }
        String publicKey = from.getPublicKey();
        if (publicKey == null) {
            publicKey = "";
        }
        String cryptoType = from.getCryptoType();
        if (cryptoType == null) {
            cryptoType = "";
        }
        String docType = from.getDocType();
        if (docType == null) {
            docType = "";
        }
        String docId = from.getDocId();
        if (docId == null) {
            docId = "";
        }
        String docStatus = from.getDocStatus();
        DocumentStatus documentStatus;
        // The status id is converted only when non-empty: "3" leads to fromId with id 3, while
        // null or "" gives a null status. Non-numeric text makes parseInt throw
        // NumberFormatException.
        if (docStatus != null && docStatus.length() != 0) {
            String docStatusValue = from.getDocStatus();
            Intrinsics.checkNotNull(docStatusValue);
            // Mask 30 is 2+4+8+16, one bit for each of the four null arguments after the id, so
            // only the id is supplied.
            documentStatus = DocumentStatus.Companion.fromId$default(DocumentStatus.COMPANION, Integer.parseInt(docStatusValue), null, null, null, null, 30, null);
        } else {
            documentStatus = null;
        }
        String employeeId = from.getEmployeeId();
        if (employeeId == null) {
            employeeId = "";
        }
        String status = from.getStatus();
        ClientStatus clientStatus = ClientStatus.valueOf(status == null ? "" : status);
        String bankBic = from.getBankBic();
        if (bankBic == null) {
            bankBic = "";
        }
        String bankName = from.getBankName();
        if (bankName == null) {
            bankName = "";
        }
        List<OrderDetails.OrderItem> items = mapItems(from.getAttachInfos());
        String x509cert = from.getX509cert();
        if (x509cert == null) {
            x509cert = "";
        }
        String storageType = from.getStorageType();
        if (storageType == null) {
            storageType = "";
        }
        String visitBankInstructions = from.getVisitBankInstructions();
        if (visitBankInstructions == null) {
            visitBankInstructions = "";
        }
        String scansInstructions = from.getScansInstructions();
        if (scansInstructions == null) {
            scansInstructions = "";
        }
        String issuerOrganization = from.getIssuerOrganization();
        if (issuerOrganization == null) {
            issuerOrganization = "";
        }
        // The order mixes types: dates at positions 9, 13 and 14, storage type at 16, statuses at
        // 24 and 26, items at 29. Between these, long runs of strings sit side by side, so
        // swapping two neighbouring strings still compiles.
        return new OrderDetails(keyAlias, ownerFullName, ownerPosition, ownerSnils, idCardType, idCardOther, idCardSerial, idCardNumber, issueDate, idCardCodeSubdivision, idCardIssuer, keyId, beginDate, endDate, certFingerprint, keyStorageType, tokenSerial, publicKeyAlgorithm, algorithmParamsId, publicKey, cryptoType, docType, docId, documentStatus, employeeId, clientStatus, bankBic, bankName, items, x509cert, storageType, visitBankInstructions, scansInstructions, issuerOrganization);
    }
}
