/*
 * View contract for a document list: binds client data, shows error text, and opens document
 * details with signing parameters.
 */
package app.document.list;

import app.document.status.ClientInfo;

import app.menu.ActionParamsView;

import app.signkey.param.SignKeyParam;

public interface DocumentListView extends ActionParamsView {
    void bindDocuments(ClientInfo clientInfo);

    void showErrorMessage(String errorMessage);

    void showDocumentDetails(SignKeyParam signParams);
}
