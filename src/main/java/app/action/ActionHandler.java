/*
 * Handles a return payment dialog; a nested Builder takes a key and produces a handler.
 */
package app.action;

import payment.recall.dialog.ReturnPaymentDialog;

public interface ActionHandler {
    void handle(ReturnPaymentDialog returnPaymentDialog);

    interface Builder {
        ActionHandler build();

        Builder withKey(String key);
    }
}
