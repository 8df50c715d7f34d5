/*
 * Employee list screen that implements EmployeeListView for EmployeeListPresenter. It forwards
 * user input to the presenter: refresh, item click and delete, the add menu item, the search query
 * and the chosen category. In return it updates the RecyclerView adapter, the empty state, the
 * toolbar menu, the search and filter fragments and the dialogs, and opens other screens. The
 * presenter is injected through injectComponent, attached in onPostCreate and detached in
 * onDestroy. Four result launchers, registered at construction, route what the create, info,
 * sign-key and fingerprint screens return back to the presenter as reload, signEmployee or
 * refreshFilter calls.
 */
package com.melrinia.mobile.presentation.feature.employees.list;

import app.list.delegates.CompositeListAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseActivity;
import employee.EmployeeCategory;

import com.melrinia.mobile.presentation.feature.employees.create.EmployeeCreateActivity;
import com.melrinia.mobile.presentation.feature.employees.info.EmployeeInfoActivity;
import com.melrinia.mobile.presentation.feature.employees.list.mvp.EmployeeListPresenter;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordActivity;
import com.melrinia.mobile.presentation.feature.es.select.SelectSignKeyActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.melrinia.mobile.databinding.ActivityEmployeeListBinding;

import delegates.EmployeeDelegate;

import di.AppComponent;

import app.dialog.SimpleDialogFragment;

import employeefilter.EmployeeFilter;

import employeeview.EmployeeListView;

import app.payment.util.FragmentManagerExtensions;
import app.payment.util.ViewExtensions;

import app.filter.category.CategoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.identified.IdentifiedContent;

import java.util.List;

import app.resources.Ids;
import app.resources.Strings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import feature.search.view.SearchFragment;

import app.signkey.param.SignKeyParam;

import kotlin.Unit;

import app.util.ActivityResultHelper;
import app.util.RecyclerViewUtils;

public final class EmployeeListActivity extends BaseActivity<ActivityEmployeeListBinding> implements EmployeeListView, SearchFragment.QueryListener, CategoryFragment.CategoryListener {
    public static final Companion Companion = new Companion(null);
    public static final int gridSpan;
    /**
     * Set by injection and read through getPresenter, which throws rather than returning null when
     * injection has not run.
     */
    public EmployeeListPresenter presenter;
    /**
     * Null until initAdapter runs, and replaced on each initAdapter call; showEmployees drops
     * items while it is null.
     */
    private CompositeListAdapter adapter;
    private final ActivityResultLauncher<Intent> createLauncher;
    private final ActivityResultLauncher<Intent> infoLauncher;
    private final ActivityResultLauncher<Intent> selectSignKeyLauncher;
    private final ActivityResultLauncher<Intent> setFingerprintLauncher;

    /**
     * Handles the sign-key picker result. A code other than RESULT_OK (-1) or a missing Intent
     * shows errorSignKeyNotSelected; otherwise the SignKeyParam extra is required and is passed to
     * signEmployee.
     */
    private static final void selectSignKeyLauncher$lambda$5(EmployeeListActivity this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intent data = result.getData();
        if (result.getResultCode() != -1 || data == null) {
            this$0.showErrorResource(Strings.errorSignKeyNotSelected);
            return;
        }
        if (result.getResultCode() == -1) {
            Intent resultData = result.getData();
            if (resultData != null) {
                Parcelable signKeyParam;
                // API 33 added the typed getParcelableExtra. Older versions use the untyped call
                // with an instanceof check, so an extra of another type counts as absent.
                if (Build.VERSION.SDK_INT >= 33) {
                    signKeyParam = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM", SignKeyParam.class);
                } else {
                    Parcelable legacyExtra = resultData.getParcelableExtra("EXTRA_KEY_RESULT_SELECT_PARAM");
                    signKeyParam = legacyExtra instanceof SignKeyParam ? legacyExtra : null;
                }
                // An OK result without the extra throws IllegalStateException, naming the missing
                // key, rather than skipping the signing.
                if (signKeyParam == null) {
                    throw new IllegalStateException("Не передан обязательный аргумент " + "EXTRA_KEY_RESULT_SELECT_PARAM");
                }
                this$0.getPresenter().signEmployee((SignKeyParam) signKeyParam);
            }
        }
    }

    /**
     * Runs whatever result code the fingerprint screen returns, including cancel, so the filter is
     * refreshed each time that screen closes.
     */
    private static final void setFingerprintLauncher$lambda$6(EmployeeListActivity this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getPresenter().refreshFilter();
    }

    /**
     * Only an OK result from the info screen reloads the list; back or cancel leaves it unchanged.
     */
    private static final void infoLauncher$lambda$7(EmployeeListActivity this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (activityResult.getResultCode() == -1) {
            this$0.getPresenter().reload();
        }
    }

    /**
     * Only an OK result from the create screen reloads the list, so a cancelled creation costs no
     * request.
     */
    private static final void createLauncher$lambda$8(EmployeeListActivity this$0, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (activityResult.getResultCode() == -1) {
            this$0.getPresenter().reload();
        }
    }

    /**
     * Static accessor for the local fragment-transaction classes, which need the binding's
     * container ids.
     */
    public static final ActivityEmployeeListBinding access$getBinding(EmployeeListActivity employeeListActivity) {
        return employeeListActivity.getBinding();
    }

    /**
     * All four launchers are registered during construction, because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED. Each callback
     * routes to one of the static handlers above.
     */
    public EmployeeListActivity() {
        super(BindingInflater.INSTANCE);
        final EmployeeListActivity employeeListActivity = this;
        ActivityResultLauncher<Intent> activityResultLauncherRegisterForActivityResult = registerForActivityResult(new StartActivityForResult(),
                result -> selectSignKeyLauncher$lambda$5(employeeListActivity, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult, "registerForActivityResult(...)");
        this.selectSignKeyLauncher = activityResultLauncherRegisterForActivityResult;
        ActivityResultLauncher<Intent> activityResultLauncherRegisterForActivityResult2 = registerForActivityResult(new StartActivityForResult(),
                result -> setFingerprintLauncher$lambda$6(employeeListActivity, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult2, "registerForActivityResult(...)");
        this.setFingerprintLauncher = activityResultLauncherRegisterForActivityResult2;
        ActivityResultLauncher<Intent> activityResultLauncherRegisterForActivityResult3 = registerForActivityResult(new StartActivityForResult(),
                result -> infoLauncher$lambda$7(employeeListActivity, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult3, "registerForActivityResult(...)");
        this.infoLauncher = activityResultLauncherRegisterForActivityResult3;
        ActivityResultLauncher<Intent> activityResultLauncherRegisterForActivityResult4 = registerForActivityResult(new StartActivityForResult(),
                result -> createLauncher$lambda$8(employeeListActivity, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncherRegisterForActivityResult4, "registerForActivityResult(...)");
        this.createLauncher = activityResultLauncherRegisterForActivityResult4;
    }

    @Override
    public void injectComponent(AppComponent component) {
        // Fills the presenter field through the component; getPresenter throws until this has run.
        Intrinsics.checkNotNullParameter(component, "component");
        component.provideServiceO().inject(this);
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the trailing return null is
     * never reached and callers never receive null.
     */
    public final EmployeeListPresenter getPresenter() {
        EmployeeListPresenter employeeListPresenter = this.presenter;
        if (employeeListPresenter != null) {
            return employeeListPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Attaching here, after onCreate has wired the toolbar and the refresh layout, means the
     * presenter's first view calls find those views ready.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    /**
     * Pairs with the attach in onPostCreate and ends the presenter's use of this activity as its
     * view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * Wires only the toolbar back arrow and pull-to-refresh here; the adapter and menu are set up
     * later by initAdapter and initMenu.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEmployeeListBinding binding = getBinding();
        EmployeeListActivity activity = this;
        binding.toolbar.setNavigationOnClickListener(view -> onCreate$lambda$4$lambda$0(activity, view));
        RecyclerView rvEmployees = binding.rvEmployees;
        Intrinsics.checkNotNullExpressionValue(rvEmployees, "rvEmployees");
        RecyclerViewUtils.setup(rvEmployees);
        SwipeRefreshLayout swipeRefreshLayout = binding.swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipeRefreshLayout");
        ViewExtensions.setupRefresh(swipeRefreshLayout);
        SwipeRefreshLayout swipeRefreshLayout2 = binding.swipeRefreshLayout;
        // The presenter is captured once, so every swipe reloads through this instance.
        // getPresenter throws here if injection has not yet run.
        final EmployeeListPresenter presenter = getPresenter();
        swipeRefreshLayout2.setOnRefreshListener(() -> presenter.reload());
    }

    /**
     * The toolbar arrow goes through the back dispatcher, so any registered back callbacks apply
     * just as for the system back button.
     */
    private static final void onCreate$lambda$4$lambda$0(EmployeeListActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Each call builds a fresh adapter with one EmployeeDelegate, passing the editable flag on to
     * it. Both the field and the RecyclerView then point at the new adapter.
     */
    @Override
    public void initAdapter(boolean editable) {
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        EmployeeDelegate employeeDelegate = new EmployeeDelegate(editable);
        // Both callbacks are function references bound to the current presenter, so item clicks
        // and deletes go straight to it.
        employeeDelegate.setOnEmployeeDeleteClick(new EmployeeDeleteHandlerRef(getPresenter()));
        employeeDelegate.setOnEmployeeClick(new EmployeeClickHandlerRef(getPresenter()));
        Unit unit = Unit.INSTANCE;
        this.adapter = builder.addDelegate(employeeDelegate).build();
        ((ActivityEmployeeListBinding) getBinding()).rvEmployees.setAdapter(this.adapter);
    }

    @Override
    public void initMenu() {
        EmployeeListActivity activity = this;
        // The add item shows once the presenter knows that the user may add an employee (setSearchVisible).
        ((ActivityEmployeeListBinding) getBinding()).toolbar.inflateMenu(com.melrinia.mobile.R.menu.menu_employee_list);
        ((ActivityEmployeeListBinding) getBinding()).toolbar.setOnMenuItemClickListener(item -> initMenu$lambda$11(activity, item));
    }

    /**
     * Only the add item is handled here, returning true to consume the click. Other items go to
     * the base onOptionsItemSelected through super$onOptionsItemSelected, since this static body
     * cannot call super.
     */
    private static final boolean initMenu$lambda$11(EmployeeListActivity this$0, MenuItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (item.getItemId() == Ids.actionAdd) {
            this$0.getPresenter().onAddClick();
            return true;
        }
        Intrinsics.checkNotNull(item);
        return this$0.super$onOptionsItemSelected(item);
    }

    @Override
    public void openEmployeeInfo(long id) {
        // Launched through infoLauncher, so an OK result from the info screen triggers a reload.
        this.infoLauncher.launch(EmployeeInfoActivity.Companion.createIntent(this, id));
    }

    @Override
    public void onQueryChanged(String query) {
        // Each query change from the search fragment is passed unchanged to the presenter's
        // search.
        Intrinsics.checkNotNullParameter(query, "query");
        getPresenter().search(query);
    }

    @Override
    public void showEmployees(List<? extends IdentifiedContent> items) {
        // Before initAdapter has run, the adapter is null and the items are dropped.
        Intrinsics.checkNotNullParameter(items, "items");
        CompositeListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void onCategorySelected(Parcelable category) {
        // A Parcelable of any other type is ignored.
        Intrinsics.checkNotNullParameter(category, "category");
        if (category instanceof EmployeeCategory) {
            getPresenter().selectCategory((EmployeeCategory) category);
        }
    }

    /**
     * Each call replaces the contents of searchContainer with a new SearchFragment built with its
     * default argument, so any earlier search fragment is swapped out.
     */
    @Override
    public void showListFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        final class ListFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            ListFragmentTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                FragmentTransaction fragmentReplace = inTransaction.replace(
                        EmployeeListActivity.access$getBinding(EmployeeListActivity.this).searchContainer.getId(),
                        SearchFragment.Companion.newInstance$default(SearchFragment.Companion, null, 1, null));
                Intrinsics.checkNotNullExpressionValue(fragmentReplace, "replace(...)");
                return fragmentReplace;
            }
        }
        FragmentManagerExtensions.commitTransaction(supportFragmentManager, new ListFragmentTransaction());
    }

    /**
     * Each call replaces the contents of filterContainer with a new CategoryFragment built from
     * the filter's category.
     */
    @Override
    public void showFilterFragment(EmployeeFilter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        final class FilterFragmentTransaction extends Lambda<FragmentTransaction> implements Function1<FragmentTransaction, FragmentTransaction> {
            FilterFragmentTransaction() {
                super(1);
            }

            @Override
            public final FragmentTransaction invoke(FragmentTransaction inTransaction) {
                Intrinsics.checkNotNullParameter(inTransaction, "$this$inTransaction");
                // The category fragment starts from the filter's category: the categories of the loaded employees.
                FragmentTransaction fragmentReplace = inTransaction.replace(
                        EmployeeListActivity.access$getBinding(EmployeeListActivity.this).filterContainer.getId(),
                        CategoryFragment.Companion.newInstance(filter.getCategory()));
                Intrinsics.checkNotNullExpressionValue(fragmentReplace, "replace(...)");
                return fragmentReplace;
            }
        }
        FragmentManagerExtensions.commitTransaction(supportFragmentManager, new FilterFragmentTransaction());
    }

    /**
     * Launched through createLauncher, so an OK result from the create screen reloads the list.
     */
    @Override
    public void openCreate() {
        this.createLauncher.launch(EmployeeCreateActivity.INSTANCE.createIntent(this));
    }

    /**
     * Exactly one of the list and the empty message is visible: true shows the message and hides
     * the list, and false does the reverse.
     */
    @Override
    public void setEmptyState(boolean empty) {
        RecyclerView rvEmployees = ((ActivityEmployeeListBinding) getBinding()).rvEmployees;
        Intrinsics.checkNotNullExpressionValue(rvEmployees, "rvEmployees");
        ViewExtensions.setVisible(rvEmployees, !empty);
        LinearLayout lnEmptyMessage = ((ActivityEmployeeListBinding) getBinding()).lnEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(lnEmptyMessage, "lnEmptyMessage");
        ViewExtensions.setVisible(lnEmptyMessage, empty);
    }

    /**
     * An empty message switches both the text and the confirm label to their defaults. With "" the
     * dialog shows confirmDefaultMessage and confirmDefaultPositive; with any other text it shows
     * that text and confirmPositive. Cancel is always the cancel string, and onConfirm runs only
     * as the OK action.
     */
    @Override
    public void showConfirmDialog(Function0<Unit> onConfirm, String message) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(message, "message");
        SimpleDialogFragment.Factory companion = SimpleDialogFragment.FACTORY;
        String text;
        if (message.length() == 0) {
            text = getString(Strings.confirmDefaultMessage);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        } else {
            text = message;
        }
        SimpleDialogFragment simpleDialogFragmentCreate = SimpleDialogFragment.Factory.create$default(companion, text, null,
                message.length() == 0 ? getString(Strings.confirmDefaultPositive) : getString(Strings.confirmPositive),
                getString(Strings.cancel), false, false, false, 114, null);
        simpleDialogFragmentCreate.setOkAction(onConfirm);
        simpleDialogFragmentCreate.show(getSupportFragmentManager(), ActivityResultHelper.tagOf(simpleDialogFragmentCreate));
    }

    /**
     * The picker's result comes back through selectSignKeyLauncher to the handler that calls
     * signEmployee.
     */
    @Override
    public void openSignKeySelect() {
        this.selectSignKeyLauncher.launch(SelectSignKeyActivity.companion.createIntent(this));
    }

    /**
     * Whatever the fingerprint screen returns, closing it triggers refreshFilter.
     */
    @Override
    public void openFingerprintSetup(SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        this.setFingerprintLauncher.launch(SetFingerprintEsPasswordActivity.FACTORY.createIntent(this, signKeyParam));
    }

    /**
     * Drives the same swipe spinner that the user's pull starts, so the presenter can show it or
     * end it.
     */
    @Override
    public void setRefreshing(boolean isVisible) {
        ((ActivityEmployeeListBinding) getBinding()).swipeRefreshLayout.setRefreshing(isVisible);
    }

    /** The presenter's loads show (and end) the list's refresh spinner, as EmployeeListView hands them on. */
    @Override
    public void setLoading(boolean isLoading) {
        EmployeeListView.super.setLoading(isLoading);
    }

    /**
     * findItem returns null until initMenu has inflated the menu, and then the call does nothing;
     * otherwise it shows or hides the add item.
     */
    @Override
    public void setSearchVisible(boolean isVisible) {
        MenuItem item = ((ActivityEmployeeListBinding) getBinding()).toolbar.getMenu().findItem(Ids.actionAdd);
        if (item != null) {
            item.setVisible(isVisible);
        }
    }

    /**
     * Has no members. The public constructor takes only the Kotlin default-constructor marker and
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        gridSpan = 8;
    }

    /**
     * Bridge that lets the static menu handler reach the inherited onOptionsItemSelected.
     */
    private boolean super$onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
