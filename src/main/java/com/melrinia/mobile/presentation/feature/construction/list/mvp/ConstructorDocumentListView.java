package com.melrinia.mobile.presentation.feature.construction.list.mvp;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.List;

/** The list of constructed document types, as its presenter sees it. */
public interface ConstructorDocumentListView extends BankView {

    /** Headers of the groups and the document types under them. */
    void showDocuments(List<? extends IdentifiedContent> documents);

    void showEmptyState(boolean isEmpty);

    /** Opens a new document of the type. */
    void openEditor(String docType);
}
