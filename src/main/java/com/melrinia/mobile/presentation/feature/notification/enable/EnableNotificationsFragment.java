/*
 * Shows the enable-notifications screen and acts as the presenter's LoadingView. Injection
 * supplies the presenter and an RxPermissions bound to this fragment; onViewCreated then attaches
 * the presenter and routes the enable button, the skip button and the toggle to it, and
 * onDestroyView detaches it. The presenter calls back into getLoadingState to request the
 * notification permission, into setLoadingVisible to optionally show a message and open the
 * navigation screen, and into dismiss to close this screen.
 */
package com.melrinia.mobile.presentation.feature.notification.enable;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.melrinia.mobile.databinding.FragmentEnableNotificationsBinding;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;
import com.melrinia.mobile.presentation.feature.notification.enable.mvp.EnableNotificationsPresenter;
import com.tbruyelle.rxpermissions3.RxPermissions;

import di.AppComponent;
import app.base.BaseFragment;
import app.loading.LoadingView;
import app.resources.ResourceIds;
import app.payment.util.ViewExtensions;

import io.reactivex.Observable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnableNotificationsFragment extends BaseFragment<FragmentEnableNotificationsBinding> implements LoadingView {

    /**
     * Фабрика создания фрагмента.
     */
    public static final FragmentFactory FACTORY = new FragmentFactory(null);

    public static final class FragmentFactory {

        public FragmentFactory(final DefaultConstructorMarker marker) {
            this();
        }

        private FragmentFactory() { }

        public EnableNotificationsFragment newInstance() {
            return new EnableNotificationsFragment();
        }
    }

    public static final int DEFAULT_SPACING = 8;

    public EnableNotificationsPresenter presenter;

    public RxPermissions rxPermissions;

    public EnableNotificationsFragment() {
        super(FragmentBindingInflater.INSTANCE);
    }

    @Override
    public void injectComponent(final AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // RxPermissions is created with this fragment and passed to the component builder, so the
        // injected rxPermissions field belongs to this fragment instance.
        component.enableNotificationsComponentBuilder()
                .rxPermissions(new RxPermissions(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(final View v, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);

        // The presenter is attached before any listener can fire, and attach also asks the
        // interactor to refresh settings.
        getPresenter().attach(this);

        final FragmentEnableNotificationsBinding binding = getBinding();

        Intrinsics.checkNotNullExpressionValue(binding.btnEnable, "btnEnable");
        ViewExtensions.setOnClickAction(binding.btnEnable, new EnableClickAction(getPresenter()));

        Intrinsics.checkNotNullExpressionValue(binding.btnSkip, "btnSkip");
        ViewExtensions.setOnClickAction(binding.btnSkip, new SkipClickAction(getPresenter()));

        // The toggle only records its state in the presenter; nothing is sent until one of the
        // buttons is pressed.
        binding.toggle.setOnCheckedChangeListener((switchView, isChecked) ->
                getPresenter().setEnabled(isChecked));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the attach in onViewCreated.
        getPresenter().detachView();
    }

    @Override
    public void dismiss() {
        // Closing goes through the activity's back dispatcher, so it behaves like a back press
        // rather than a direct finish.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void setLoadingVisible(final boolean visible) {
        // True shows the enabled message first; in both cases the navigation screen is started
        // afterwards.
        if (visible) {
            showMessageResource(ResourceIds.notificationsEnabledMessage);
        }
        final NavigationActivity.Companion launcher = NavigationActivity.Companion;
        final Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Only the context is given; mask 2 tells the default-argument helper to use the default
        // for the second parameter.
        final Intent intent = NavigationActivity.Companion.createIntent$default(launcher, context, null, 2, null);
        startActivity(intent);
    }

    @Override
    public Observable<Boolean> getLoadingState() {
        final Observable<Boolean> result;

        // POST_NOTIFICATIONS exists only from Android 13 (TIRAMISU); on older versions nothing is
        // requested and true is emitted at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = getRxPermissions().request(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            result = Observable.just(true);
        }

        Intrinsics.checkNotNull(result);
        return result;
    }

    // region Геттеры

    public EnableNotificationsPresenter getPresenter() {
        // Throws the uninitialized-property exception when injection has not run yet, so the null
        // return is never reached.
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public RxPermissions getRxPermissions() {
        if (rxPermissions != null) {
            return rxPermissions;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        return null;
    }

    // endregion Геттеры
}
