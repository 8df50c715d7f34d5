/*
 * Declares the payment screen contract on top of BankView: leaving the screen, toggling a loading
 * state and showing a list of identified items. A static helper passes a null exit target when bit
 * 0 of its mask is set.
 */
package app.payment.view;

import app.bank.view.BankView;

import app.model.identified.IdentifiedContent;

import java.util.List;

import navigation.ExitTarget;

public interface PaymentScreenView extends BankView {
    // Default-argument helper: bit 0 of mask selects a null exit target.
    static void exitFromScreen$default(PaymentScreenView view, ExitTarget exitTarget, boolean hideKeyboard, int mask, Object marker) {
        // A non-null marker makes the helper throw, so callers must pass null there.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: exitFromScreen");
        }
        view.exitFromScreen((mask & 1) != 0 ? null : exitTarget, hideKeyboard);
    }

    void exitFromScreen(ExitTarget exitTarget, boolean hideKeyboard);

    void setLoading(boolean visible);

    void showItems(List<? extends IdentifiedContent> items);
}
