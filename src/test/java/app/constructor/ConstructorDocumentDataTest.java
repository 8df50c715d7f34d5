package app.constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.document.status.DocumentStatus;
import app.observable.BooleanObservable;
import app.observable.StringObservable;
import app.style.ItemStyle;

import constructor.presenter.RequisiteFields;
import constructor.presenter.RequisiteType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** What the constructed document's screens read from the document: its type as its right is named, whether it is saved, signable. */
public class ConstructorDocumentDataTest {

    private static ConstructorDocumentData document(String docId, DocumentStatus status, String number) {
        BankField numDoc = new BankField("NUM_DOC", new StringObservable(number), new StringObservable("Number"),
                new BooleanObservable(true), null);
        BankFieldModel header = new BankFieldModel(new BooleanObservable(true), Map.of("NUM_DOC", numDoc),
                Collections.emptyMap(), "Document", true, "header", RequisiteType.TEXT, Collections.emptyList());
        List<BankFieldModel> fields = List.of(header);
        return new ConstructorDocumentData(docId, "Letter", "", false, false, false, ItemStyle.Companion.fromValue(null),
                fields, null, status, false, "letter");
    }

    @Test
    public void savedDocumentIsExportableAndSignableByItsStatus() {
        ConstructorDocumentData saved = document("42", DocumentStatus.New.INSTANCE, "15");
        assertFalse(saved.isLocal());
        assertTrue(saved.isExportAvailable());
        assertTrue(saved.isSignable());
        assertEquals("doc/letter", saved.getDocNumber());
        assertSame(saved.getFields().get(0).getFields().get("NUM_DOC"), ConstructorDocumentFields.findField(saved, "NUM_DOC"));
        assertNull(ConstructorDocumentFields.findField(saved, "DATE_DOC"));

        ConstructorDocumentData sent = document("42", DocumentStatus.Executed.INSTANCE, "15");
        assertFalse(sent.isSignable());
    }

    @Test
    public void newDocumentIsLocalWithoutStatus() {
        ConstructorDocumentData fresh = document("", null, "");
        assertTrue(fresh.isLocal());
        assertFalse(fresh.isExportAvailable());
        assertFalse(fresh.isSignable());
    }

    @Test
    public void componentTypesAndTheFieldsTheyFill() {
        assertSame(RequisiteType.BANK_REQUISITES_SWIFT, RequisiteType.Companion.fromValue("bank_requisites_swift"));
        assertSame(RequisiteType.TEXT, RequisiteType.Companion.fromValue("unknown"));
        assertTrue(RequisiteFields.Companion.fieldsFor(RequisiteType.BANK_ACCOUNT_REQUISITES_RU).contains("bankBicFieldName"));
        assertTrue(RequisiteFields.Companion.fieldsFor(RequisiteType.TEXT).isEmpty());
    }
}
