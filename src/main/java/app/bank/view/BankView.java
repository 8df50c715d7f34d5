package app.bank.view;

import androidx.lifecycle.LifecycleOwner;

import app.api.ApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The base view of every MVP screen: BaseActivity and BaseFragment implement it, and each presenter talks to
 * its screen through it (loading state, errors, messages and confirmations) and follows its lifecycle.
 */
public interface BankView extends LifecycleOwner {

    void setLoading(boolean isLoading);

    void showError(String message);

    void showErrorResource(int errorId);

    void showMessageResource(int messageId);

    void showToast(String message);

    void showDocument(ApiError exception);

    void showConfirmation(ApiError exception, Function0<Unit> cancelActionListener);

    void showConfirmDialog(String message, Function0<Unit> cancelActionListener);

    void showResourceConfirmDialog(int messageId, Function0<Unit> cancelActionListener);
}
