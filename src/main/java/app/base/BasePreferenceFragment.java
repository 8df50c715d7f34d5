/*
 * Preference-screen base that injects the application's presentation component in onCreate and
 * routes loading and resource error calls to a BaseActivity host when there is one. Only resource
 * errors have a fallback, a message dialog on the parent fragment manager; loading calls without
 * such a host are dropped.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;

import di.AppComponent;
import di.PresentationComponentHolder;

import app.util.ActivityResultHelper;

import kotlin.jvm.internal.Intrinsics;

import message.MessageDialogFragment;

import app.bank.view.BankView;

/**
 * База для настроечных экранов (PreferenceFragmentCompat) модуля presentation.
 *
 * Индикатор загрузки и сообщения об ошибках проксируются в host-активити,
 * если она наследует BaseActivity.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat
        implements BankView {

    /**
     * Empty hook for subclasses; its argument comes from resolvePresentationComponent.
     */
    public void injectComponent(final AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "component");
    }

    /**
     * Null when the fragment is detached or hosted by another activity type.
     */
    protected final BaseActivity<?> getHostActivity() {
        final FragmentActivity host = getActivity();

        return (host instanceof BaseActivity) ? (BaseActivity<?>) host : null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which calls onCreatePreferences, so injected
        // members are ready there.
        injectComponent(
                resolvePresentationComponent()
        );

        super.onCreate(savedInstanceState);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // No progress dialog exists here, so without a BaseActivity host nothing happens.
        final BaseActivity<?> hostActivity = getHostActivity();

        if (hostActivity != null) {
            hostActivity.setLoading(isLoading);
        }
    }

    @Override
    public void showErrorResource(int errorId) {
        final BaseActivity<?> hostActivity = getHostActivity();

        if (hostActivity != null) {
            hostActivity.showErrorResource(errorId);
        } else {
            // The fallback dialog shows the resolved string; getString throws for an unknown id.
            final MessageDialogFragment va =
                    MessageDialogFragment.Companion.create(
                            MessageDialogFragment.Companion,
                            getString(errorId),
                            0,
                            false,
                            null,
                            14,
                            null
                    );
            va.show(getParentFragmentManager(), ActivityResultHelper.getTag(va));
        }
    }

    /**
     * Throws IllegalStateException when there is no context, the application is not a
     * PresentationComponentHolder, or its component is null.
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
