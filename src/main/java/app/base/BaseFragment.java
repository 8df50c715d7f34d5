/*
 * Fragment base that inflates its binding in onCreateView, clears it in onDestroyView, and injects
 * the application's presentation component in onAttach, before super.onAttach. Each view call
 * looks up the host again through getHostActivity and then either forwards to it or falls back to
 * dialogs on the parent fragment manager or the fragment's own toast helpers. showDocument and
 * showConfirmation first turn the ApiError into text and then reuse showError and
 * showConfirmDialog, so they follow the same routing. setLoading has no fallback.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBinding;

import di.AppComponent;
import di.PresentationComponentHolder;

import app.api.ApiError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.ActivityResultHelper;

import kotlin.jvm.internal.Intrinsics;

import message.MessageDialogFragment;

import kotlin.Unit;

import app.payment.util.FragmentExtensions;

import app.bank.view.BankView;

/**
 * База для фрагментов модуля presentation с ViewBinding.
 *
 * Показ сообщений и диалогов проксируется в host-активити,
 * если она наследует BaseActivity; иначе фрагмент показывает их сам.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment
        implements BankView {

    /**
     * Called in each onCreateView, so a fragment that recreates its view gets a fresh binding.
     */
    private final Function1<LayoutInflater, B> binder;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private B binding;

    public BaseFragment(final Function1<? super LayoutInflater, ? extends B> function1) {
        super();
        Intrinsics.checkNotNullParameter(function1, "binder");
        this.binder = (Function1<LayoutInflater, B>) function1;
    }

    /**
     * Empty hook for subclasses; onAttach runs it before super.onAttach.
     */
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    /**
     * Throws IllegalArgumentException outside the view lifetime, for example after onDestroyView
     * or in a callback that arrives once the view is gone.
     */
    protected final B getBinding() {
        final B binding = this.binding;

        if (binding == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        return binding;
    }

    /**
     * Returns null when the fragment is detached or its host is not a BaseActivity; callers then
     * use their fallbacks.
     */
    protected final BaseActivity<?> getHostActivity() {
        final FragmentActivity host = getActivity();

        return (host instanceof BaseActivity) ? (BaseActivity<?>) host : null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A missing presentation component throws IllegalStateException here, before the fragment
        // finishes attaching.
        injectComponent(
                resolvePresentationComponent()
        );

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        binding = this.binder.invoke(inflater);

        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared after super so the fragment does not keep a destroyed view hierarchy while it
        // outlives its view.
        binding = null;
    }

    @Override
    public void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        final BaseActivity<?> hostActivity = getHostActivity();

        // проброс в host-активити
        if (hostActivity != null) {
            hostActivity.showError(message);
        } else {
            // Without a BaseActivity host, the dialog goes through the parent fragment manager
            // with the same tag scheme the activity uses.
            final DialogFragment fd = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion, message,
                    0, false, null, 14, null);
            fd.show(getParentFragmentManager(), ActivityResultHelper.getTag(fd));
        }
    }

    @Override
    public void showDocument(ApiError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");

        // requireContext throws IllegalStateException when the fragment is not attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        showError(exception.getMessage(requireContext));
    }

    @Override
    public void showConfirmDialog(String message, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");

        final BaseActivity<?> hostActivity = getHostActivity();

        // проброс в host-активити
        if (hostActivity != null) {
            hostActivity.showConfirmDialog(message, cancelActionListener);
        } else {
            final MessageDialogFragment fa = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion, message,
                    0, false, null, 14, null);
            fa.setCancelActionListener(cancelActionListener);
            fa.show(getParentFragmentManager(), ActivityResultHelper.getTag(fa));
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        final BaseActivity<?> hostActivity = getHostActivity();

        // The fragment has no progress dialog of its own, so without a BaseActivity host the call
        // is dropped.
        if (hostActivity != null) {
            hostActivity.setLoading(isLoading);
        }
    }

    @Override
    public void showConfirmation(ApiError exception, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        this.showConfirmDialog(exception.getMessage(requireContext), cancelActionListener);
    }

    @Override
    public void showMessageResource(int messageId) {
        final BaseActivity<?> hostActivity = getHostActivity();

        if (hostActivity != null) {
            hostActivity.showMessageResource(messageId);
        } else {
            // The fallback shows a toast from the fragment, as the activity would.
            FragmentExtensions.showToastRes$default(this, messageId, 0, 2, (Object) null);
        }
    }

    @Override
    public void showToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        final BaseActivity<?> hostActivity = getHostActivity();

        if (hostActivity != null) {
            hostActivity.showToast(message);
        } else {
            FragmentExtensions.showToast$default(this, message, 0, 2, (Object) null);
        }
    }

    @Override
    public void showResourceConfirmDialog(int messageId, Function0<Unit> cancelActionListener) {
        Intrinsics.checkNotNullParameter(cancelActionListener, "cancelActionListener");

        final BaseActivity<?> hostActivity = getHostActivity();

        // проброс в host-активити
        if (hostActivity != null) {
            hostActivity.showResourceConfirmDialog(messageId, cancelActionListener);
        } else {
            // getString throws for an unknown id before the fallback dialog is built.
            final MessageDialogFragment fa = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion, getString(messageId),
                    0, false, null, 14, null);
            fa.setCancelActionListener(cancelActionListener);
            fa.show(getParentFragmentManager(), ActivityResultHelper.getTag(fa));
        }
    }

    @Override
    public void showErrorResource(int messageId) {
        final BaseActivity<?> hostActivity = getHostActivity();

        if (hostActivity != null) {
            hostActivity.showErrorResource(messageId);
        } else {
            final DialogFragment va = MessageDialogFragment.Companion.create(MessageDialogFragment.Companion, getString(messageId),
                    0, false, null, 14, null);
            va.show(getParentFragmentManager(), ActivityResultHelper.getTag(va));
        }
    }

    /**
     * Reads the application context from the attached context; a null context, an application that
     * is not a PresentationComponentHolder, or a null component all end in the same
     * IllegalStateException.
     */
    private AppComponent resolvePresentationComponent() {
        final Context context = getContext();
        final Context applicationContext;

        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }

        PresentationComponentHolder holder = null;

        if (applicationContext instanceof PresentationComponentHolder) {
            holder = (PresentationComponentHolder) applicationContext;
        }

        final AppComponent component = holder != null ? holder.getComponent() : null;

        if (component == null) {
            throw new IllegalStateException("\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d \u043a\u043e\u043c\u043f\u043e\u043d\u0435\u043d\u0442 \u043c\u043e\u0434\u0443\u043b\u044f presentation".toString());
        }

        return component;
    }
}
