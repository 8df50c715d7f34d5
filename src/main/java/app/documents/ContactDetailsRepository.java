package app.documents;

import com.melrinia.mobile.presentation.feature.payments.choose.model.QrRecipientResult;

import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;


/**
 * Reads a scanned payment QR code into the payment's fields by document field: the text of a payment order's
 * QR code ("ST00012|Name=...|PersonalAcc=...|BIC=...", the form RequisitesInteractor writes: a 7-character
 * header, then the separator that follows it, then Key=Value pairs), or a fast-payment link
 * (https://qr.nspk.ru/ID?...), whose ID is the QR_ID. Any other text fails, and the payment screen shows its
 * QR read error.
 */
public final class ContactDetailsRepository {
    public static final Companion Companion = new Companion();

    /** The QR code's keys and the payment document's fields that they fill. */
    private static final Map<String, String> FIELDS = Map.of("Name", "RCPT_NAME", "PersonalAcc", "RCPT_ACCOUNT",
            "BankName", "RCPT_BANK_NAME", "BIC", "RCPT_BANK_BIC", "CorrespAcc", "RCPT_BANK_ACC", "PayeeINN", "RCPT_INN",
            "KPP", "RCPT_KPP", "Purpose", "PAYMENT_DETAILS", "CBC", "CHARGE_KBK", "OKTMO", "CHARGE_OKATO");

    private ContactDetailsRepository() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Single<QrRecipientResult> fetch(String qrContent) {
            return Single.fromCallable(() -> read(qrContent.trim()));
        }

        private QrRecipientResult read(String content) {
            HashMap<String, String> params = new HashMap<>();
            int link = content.indexOf("qr.nspk.ru/");
            if (link >= 0) {
                String id = content.substring(link + "qr.nspk.ru/".length()).split("[?/#]", 2)[0];
                if (id.isEmpty()) {
                    throw new IllegalArgumentException("No QR id in the fast-payment link");
                }
                params.put("QR_ID", id);
                return new QrRecipientResult(params, null);
            }
            if (!content.startsWith("ST0001") || content.length() < 8) {
                throw new IllegalArgumentException("Not a payment QR code");
            }
            String separator = content.substring(7, 8);
            for (String pair : content.substring(8).split(java.util.regex.Pattern.quote(separator))) {
                int equals = pair.indexOf('=');
                if (equals <= 0) {
                    continue;
                }
                String key = pair.substring(0, equals);
                String value = pair.substring(equals + 1);
                if (key.equals("Sum")) {
                    // The sum is in kopecks.
                    params.put("AMOUNT", new BigDecimal(value).movePointLeft(2).toPlainString());
                } else if (FIELDS.containsKey(key)) {
                    params.put(FIELDS.get(key), value);
                }
            }
            if (!params.containsKey("RCPT_ACCOUNT")) {
                throw new IllegalArgumentException("No recipient account in the payment QR code");
            }
            return new QrRecipientResult(params, null);
        }
    }
}
