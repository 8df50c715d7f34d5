package processor;

import java.util.Map;

import javax.inject.Inject;

import app.payment.model.BankLookupRequest;

/**
 * Builds the content of a wizard's document to check and save: the content the document was loaded with,
 * with the values of the wizard's fields written over it.
 */
public final class DocModelSaveProcessor {
    @Inject
    public DocModelSaveProcessor() {
    }

    public Map<String, String> process(BankLookupRequest document, Map<String, String> loadedContent) {
        return document.applyContent(loadedContent);
    }
}
