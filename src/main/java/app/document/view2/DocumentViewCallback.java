/*
 * Contract for showing a document screen, with a fluent builder that sets the source event type,
 * document id and read-only flag before build().
 */
package app.document.view2;

import app.account.types.EventType;

import com.melrinia.mobile.presentation.feature.products.events.view.document.DocumentViewActivity;

public interface DocumentViewCallback {
    void showDocument(DocumentViewActivity activity);

    interface DocumentViewBuilder {
        DocumentViewBuilder setSource(EventType source);
        DocumentViewBuilder setDocumentId(String documentUuid);
        DocumentViewBuilder setReadOnly(boolean readOnly);
        DocumentViewCallback build();
    }


}
