/*
 * Callback that is handed a CreditLine when one is selected.
 */
package creditline2;

import com.melrinia.mobile.presentation.feature.payments.common.credit_line.CreditLine;

public interface CreditLineListener {
    void onCreditLineSelected(CreditLine creditLine);
}
