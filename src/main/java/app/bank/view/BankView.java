package app.bank.view;

import androidx.lifecycle.LifecycleOwner;

import app.api.ApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The base view of every MVP screen: BaseActivity and BaseFragment implement it, and each presenter talks to
 * its screen through it (loading state, errors, messages and confirmations) and follows its lifecycle. Each
 * call is a no-op for a view that does not take it (BasePreferenceFragment takes only the loading state and
 * error resources).
 */
public interface BankView extends LifecycleOwner {

    default void setLoading(boolean isLoading) {
    }

    default void showError(String message) {
    }

    default void showErrorResource(int errorId) {
    }

    default void showMessageResource(int messageId) {
    }

    default void showToast(String message) {
    }

    default void showDocument(ApiError exception) {
    }

    default void showConfirmation(ApiError exception, Function0<Unit> cancelActionListener) {
    }

    default void showConfirmDialog(String message, Function0<Unit> cancelActionListener) {
    }

    default void showResourceConfirmDialog(int messageId, Function0<Unit> cancelActionListener) {
    }

    /** The presenters' other names for the calls above. */
    default void showProgress(boolean visible) {
        setLoading(visible);
    }

    default void showMessage(int messageId) {
        showMessageResource(messageId);
    }

    default void showErrorMessage(int errorId) {
        showErrorResource(errorId);
    }

    default void showError(ApiError error) {
        showDocument(error);
    }
}
