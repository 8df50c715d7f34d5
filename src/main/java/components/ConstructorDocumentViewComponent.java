package components;

import androidx.fragment.app.FragmentManager;

import com.melrinia.mobile.presentation.feature.construction.session.view.ConstructorDocumentViewFragment;

/**
 * The constructor document's view screen: its id, type and the fragment's own manager; injects the view screen.
 */
public interface ConstructorDocumentViewComponent {

    void inject(ConstructorDocumentViewFragment fragment);

    interface Builder {
        Builder documentId(String documentId);

        Builder documentType(String documentType);

        Builder fragmentManager(FragmentManager fragmentManager);

        ConstructorDocumentViewComponent build();
    }
}
