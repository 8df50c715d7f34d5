/*
 * A bank view that receives the document's available-action parameters through bindParams.
 */
package app.menu;

import app.bank.view.BankView;
import app.docs.params.DocAvailableActionParams;

public interface ActionParamsView extends BankView {

    void bindParams(DocAvailableActionParams params);
}
