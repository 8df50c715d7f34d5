/*
 * Declares a component that injects into DocumentConfirmActivity. It is built through a chained
 * builder that takes a document number and id before build.
 */
package app.payment.confirm;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;

public interface DocumentConfirmComponent {

    void attach(DocumentConfirmActivity activity);

    interface DocumentConfirmBuilder {

        DocumentConfirmBuilder withDocumentNumber(String docNumber);

        DocumentConfirmBuilder withDocumentId(String docId);

        DocumentConfirmComponent build();
    }

}
