package app.document;

import static org.junit.Assert.assertEquals;

import api.response.DocValidateResponse;
import app.document.status.ValidationResult;
import app.request.TransactionRequestBody.Command;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import mapper2.RangeMapper;
import org.junit.Test;

/** The commands of a save-and-sign transaction, and how the bank's check of a document is read. */
public class DocumentRequestsTest {

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void laterCommandsReferToTheSavedDocument() {
        DocumentRequests requests = DocumentRequests.INSTANCE;
        // The cloud key signs what the save step of the same transaction saved (postfix "2").
        assertEquals(new Command("sign_2", "SIGN_DOCUMENT", map("docType:resultRef", "save_2.docType", "id:resultRef", "save_2.id",
                "cloudKeyId", 42L, "keyPassword", "secret")), requests.createSignKeyRequest("42", "secret", "2"));
        // A token signature: the key, type and id given; the signature and timestamp come from earlier steps.
        assertEquals(new Command("sign", "SIGN_DOCUMENT", map("keyId", 7L, "docType", "payment", "id", "15",
                "signature:resultRef", "sign.signature", "timestamp:resultRef", "prepare.timestamp")),
                requests.createSignRequest(7L, "Payment", "15", "", "", ""));
        // Deleting with every argument defaulted removes what the save step saved.
        assertEquals(new Command("delete", "DELETE_DOCUMENT", map("docType:resultRef", "save.docType", "id:resultRef", "save.id")),
                DocumentRequests.createDeleteRequest$default(requests, null, null, null, 7, null));
    }

    @Test
    public void validationKeepsErrorsAndWarningsApart() {
        Map<String, String> errors = new LinkedHashMap<>();
        errors.put("AMOUNT", "Enter the amount");
        errors.put("NUM_DOC", "");
        Map<String, String> warnings = new LinkedHashMap<>();
        warnings.put("PURPOSE", "Check the purpose");
        ValidationResult result = RangeMapper.INSTANCE.map(new DocValidateResponse(errors, warnings));
        assertEquals(Map.of("AMOUNT", "Enter the amount"), result.getErrors());
        assertEquals(Map.of("PURPOSE", "Check the purpose"), result.getWarnings());
    }
}
