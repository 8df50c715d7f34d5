package component;

import app.document.action.DocumentAction;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment;

import module.FragmentModule;

/**
 * The constructor document's edit screen: the document type (required), its id (null for a new one), the action, and
 * the fragment's own manager and module; injects the edit screen.
 */
public interface ConstructorDocumentEditComponent {

    void inject(ConstructorDocumentEditFragment fragment);

    interface Builder {
        Builder documentType(String documentType);

        Builder documentId(String documentId);

        Builder action(DocumentAction action);

        Builder fragmentManager(FragmentManager fragmentManager);

        Builder fragmentModule(FragmentModule fragmentModule);

        ConstructorDocumentEditComponent build();
    }
}
