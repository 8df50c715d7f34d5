package mapping;

import java.util.Map;

import app.document.status.ClientInfo;
import sbp.qrcode.model.SbpQrCodeUiModel;

/**
 * Reads the QR code document that a change of the code's account returns: its id, status and the
 * code's fields from the document content (an absent field is empty).
 */
public final class QrCodeMapper {
    public static final QrCodeMapper INSTANCE = new QrCodeMapper();

    private QrCodeMapper() {
    }

    public SbpQrCodeUiModel map(ClientInfo document) {
        Map<String, String> content = document.getContent();
        String date = field(content, "DATE");
        return new SbpQrCodeUiModel(document.getId(), date.isEmpty() ? document.getStateTime() : date,
                field(content, "NUM_DOC"), document.getStatus().getId(), document.getStatusDesc(),
                field(content, "MERCHANT_NAME"), field(content, "ACCOUNT"), field(content, "AMOUNT"),
                field(content, "PAYMENT_PURPOSE"), field(content, "NDS_RATE"), field(content, "QR_TYPE"),
                field(content, "QR_VALIDITY_PERIOD_UNIT"), field(content, "QR_VALIDITY_PERIOD_VALUE"),
                field(content, "DESCRIPTION"));
    }

    private static String field(Map<String, String> content, String key) {
        String value = content == null ? null : content.get(key);
        return value == null ? "" : value;
    }
}
