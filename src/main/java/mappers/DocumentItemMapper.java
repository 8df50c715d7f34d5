package mappers;

import app.domain.constructor.ConstructorDocModel;

import com.melrinia.mobile.presentation.feature.construction.list.mvp.ConstructorDocumentItemModel;

/** A constructed document type of the menu as a row of the list: its document type and its title. */
public final class DocumentItemMapper {
    public static final DocumentItemMapper INSTANCE = new DocumentItemMapper();

    private DocumentItemMapper() {
    }

    public final ConstructorDocumentItemModel map(ConstructorDocModel model) {
        return new ConstructorDocumentItemModel(model.getDocType(), model.getTitle());
    }
}
