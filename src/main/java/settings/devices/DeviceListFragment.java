/*
 * Shows a swipe-to-refresh list of devices and forwards user actions to a DeviceListPresenter,
 * which drives the screen back through the DeviceListView methods. onViewCreated attaches the
 * presenter and wires the toolbar back button, the adapter and the refresh gesture; onDestroyView
 * detaches it. Item clicks open a device, and showTerminateConfirmation asks the user before the
 * presenter terminates one. The presenter is injected, so getPresenter fails until that has
 * happened.
 */
package settings.devices;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.resources.ResourceIds2;
import app.dialog.SimpleDialogFragment;
import app.ui.devices.DeviceDelegate;
import di.AppComponent;

import com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp.DeviceListView;

import com.melrinia.mobile.databinding.FragmentDeviceListBinding;
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model.DeviceInfoItemModel;
import com.melrinia.mobile.presentation.feature.settings.screens.device_list.mvp.DeviceListPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.util.ActivityResultHelper;

public final class DeviceListFragment extends BaseFragment<FragmentDeviceListBinding> implements DeviceListView {

    /**
     * Public so that DeviceListPresenterInjector can assign it; read it through getPresenter,
     * which fails on null instead of returning it.
     */
    public DeviceListPresenter presenter;
    /**
     * Built on the first getAdapter call and reused after that, so the presenter captured for item
     * clicks is the one injected at that moment.
     */
    private final Lazy adapterLazy = LazyKt.lazy(() -> {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        DeviceDelegate delegate = new DeviceDelegate();
        DeviceListPresenter listPresenter = getPresenter();
        delegate.setOnItemClick(item -> {
            listPresenter.openDevice(item);
            return Unit.INSTANCE;
        });
        return builder.addDelegate(delegate).build();
    });

    public DeviceListFragment() {
        // Gives the base class the shared inflater that creates this screen's binding.
        super(DeviceListBindingInflater.INSTANCE);
    }

    private final CompositeListAdapter getAdapter() {
        return (CompositeListAdapter) adapterLazy.getValue();
    }

    private static final void onBackClicked(DeviceListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Routes the toolbar's navigation tap through the activity's back dispatcher, so
        // registered back callbacks run just as they do for a system back press.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onViewCreated, so each created view gets one attach and one
        // detach.
        getPresenter().detachView();
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        ((FragmentDeviceListBinding) getBinding()).swipeRefreshLayout.setRefreshing(refreshing);
    }

    /** The presenter's loads show (and end) the list's refresh spinner. */
    @Override
    public void setLoading(boolean isLoading) {
        showRefreshing(isLoading);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        getPresenter().attach(this);

        FragmentDeviceListBinding binding = (FragmentDeviceListBinding) getBinding();

        binding.toolbar.setNavigationOnClickListener(view1 -> onBackClicked(this, view1));
        binding.recyclerView.setAdapter(getAdapter());

        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewExtensions.applyDefaultStyle(swipeRefreshLayout);

        SwipeRefreshLayout refreshLayout = binding.swipeRefreshLayout;

        DeviceListPresenter presenter = getPresenter();
        // The presenter is read once here; a swipe then calls refresh on it, and the spinner is
        // driven back through setLoading.
        refreshLayout.setOnRefreshListener(() -> presenter.refresh());
    }

    @Override
    public void showDevices(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Hands the new list to the shared lazy adapter, the same one set on the recycler view.
        getAdapter().setItems(items);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // presenter stays null until injection sets it, for example through
        // DeviceListPresenterInjector.injectPresenter.
        component.trustedDevicesComponent().inject(this);
    }

    /**
     * The presenter must be injected first. A null field goes to Intrinsics.throwUninitializedPropertyAccessException with the field name
     * instead of being returned.
     */
    public final DeviceListPresenter getPresenter() {
        DeviceListPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showTerminateConfirmation(DeviceInfoItemModel device) {
        Intrinsics.checkNotNullParameter(device, "device");
        SimpleDialogFragment.Factory factory = SimpleDialogFragment.FACTORY;
        String title = getString(ResourceIds2.device_terminate_title);
        String message = getString(ResourceIds2.device_terminate_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // Builds a dialog from the title, message and confirm label; the remaining arguments go to
        // the factory's defaulting helper as given.
        SimpleDialogFragment dialog = SimpleDialogFragment.Factory.newInstance$default(factory, title, message, getString(ResourceIds2.device_terminate_confirm), null, false, false, false, 120, null);
        // Termination runs only from the OK action, for the device captured here.
        dialog.setOkAction(() -> {
            getPresenter().terminateDevice(device);
            return Unit.INSTANCE;
        });
        dialog.show(getParentFragmentManager(), ActivityResultHelper.tagOf(dialog));
    }
}
