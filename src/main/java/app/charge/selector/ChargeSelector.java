/*
 * Callback told which confirm fragment belongs to a selected charge, with a builder that takes a
 * title and subtitle before build().
 */
package app.charge.selector;

import app.vsk.confirm.DocumentConfirmFragment;

public interface ChargeSelector {
    void onChargeSelected(DocumentConfirmFragment documentConfirmFragment);

    public interface Builder {
        ChargeSelector build();

        Builder withSubtitle(String str);

        Builder withTitle(String str);
    }
}
