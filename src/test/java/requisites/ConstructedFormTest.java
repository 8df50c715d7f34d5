package requisites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.constructor.BankFieldModel;
import app.document.action.DocumentAction;
import app.domain.constructor.ConstructorDocModel;
import app.mapper.ConstructorDocItemMapper;
import app.ui.params.ComponentParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A constructed document type's form: its enabled components become fields in order after the global error and the
 * merged requisites, the comment comes last; requisites components merge their values (in a new document only the
 * bank's), and a radio group is shown as the text that it chose.
 */
public class ConstructedFormTest {
    private static ConstructorDocModel.Entry entry(String name, boolean enabled, Map<String, ?> params) {
        return new ConstructorDocModel.Entry(name, name, name + " label", List.of(), enabled, params);
    }

    private final ComponentParams form = ConstructorDocItemMapper.INSTANCE.map(new ConstructorDocModel("1", "Request", true, "doc/request",
            List.of(entry("BANK", true, Map.of("type", "bank_requisites", "bankName", "BANK_NAME")),
                    entry("DOC", true, Map.of("type", "document_requisites", "number", "DOC_NUMBER")),
                    entry("KIND", true, Map.of("type", "radio", "textFieldName", "KIND_TEXT", "required", true)),
                    entry("OLD", false, Map.of("type", "input")),
                    entry("FILES", true, Map.of("type", "attachments"))), null));

    private static List<String> names(List<BankFieldModel> fields) {
        List<String> names = new ArrayList<>();
        for (BankFieldModel field : fields) {
            names.add(field.getName() + " " + field.getType());
        }
        return names;
    }

    @Test
    public void theTypesComponentsMakeTheForm() {
        assertEquals("Request", form.getTitle());
        assertTrue(form.hasAttachment());
        assertEquals(3, form.getFields().size());
        assertTrue(form.getFields().get(2).isRequired());

        List<BankFieldModel> created = FormBuilder.instance.buildForm(form.getFields(), null, true, DocumentAction.NEW, List.of());
        assertEquals(List.of("GLOBAL GLOBAL_ERROR", "REQUIRE_REQUISITES REQUIRE_REQUISITES", "KIND RADIO", "CLIENT_COMMENT TEXTAREA",
                "ATTACHMENTS ATTACHMENTS"), names(created));
        assertEquals(Map.of("bankName", "BANK_NAME"), created.get(1).getValues());
    }

    @Test
    public void aShownDocumentMergesAllRequisitesAndShowsTheRadioAsText() {
        List<BankFieldModel> shown = FormBuilder.instance.buildForm(form.getFields(), null, false, DocumentAction.SHOW, List.of());
        assertEquals(List.of("REQUIRE_REQUISITES REQUIRE_REQUISITES", "KIND_TEXT TEXTAREA", "CLIENT_COMMENT TEXTAREA"), names(shown));
        assertEquals(Map.of("bankName", "BANK_NAME", "number", "DOC_NUMBER"), shown.get(0).getValues());
    }
}
