/*
 * Shows a list of client notifications and hands each user action to a presenter, which answers
 * through the NotificationsListView methods this activity implements. The constructor builds the
 * list adapter early, with one notification delegate whose item tap asks the presenter to check
 * payment permission and whose delete tap asks it to delete that item. In onPostCreate the toolbar
 * is set up, the presenter is attached and the adapter is bound to the recycler view. From then on
 * the presenter drives the screen: it fills the list, opens the payment wizard or the QR sender
 * screen, shows messages and toggles the empty-message block. The refresh menu item asks the
 * presenter to remove old notifications, and onDestroy detaches the view.
 */
package com.melrinia.mobile.presentation.feature.notification.client_notification;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import app.base.BaseActivity;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.notification.ClientNotificationItem;
import app.payment.util.ViewExtensions;
import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.scan.QrSource;
import app.jalbevik.TaxCalendarPayment;
import com.melrinia.mobile.databinding.ActivityClientNotificationsBinding;
import message.MessageDialog;

import com.melrinia.mobile.presentation.feature.notification.client_notification.mvp.ClientNotificationsPresenter;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.DortaNiaCodeViewHostActivity;

import di.AppComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import notification.adapter.ClientNotificationAdapter;

import app.util.ActivityResultHelper;

import kotlin.Unit;

import java.util.List;

import app.notification.view2.NotificationsListView;

public final class ClientNotificationsActivity extends BaseActivity<ActivityClientNotificationsBinding> implements NotificationsListView {
    /**
     * Built in the constructor and never replaced, so showNotifications can set items on it even
     * before it is bound to the recycler view.
     */
    private final CompositeListAdapter adapter;

    /**
     * Left public so it can be assigned from outside; read it only through getPresenter, which
     * fails fast while it is still unset.
     */
    public ClientNotificationsPresenter presenter;

    public ClientNotificationsActivity() {
        super(ClientNotificationsInflater.instance);
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        ClientNotificationAdapter notificationAdapter = new ClientNotificationAdapter();
        // The presenter is looked up when the tap happens, not when the callback is built, so
        // building the adapter before injection is fine.
        notificationAdapter.setOnItemClick(new Function1<ClientNotificationItem, Unit>() {
            @Override
            public Unit invoke(ClientNotificationItem clientNotificationItem) {
                Intrinsics.checkNotNullParameter(clientNotificationItem, "it");
                getPresenter().checkPaymentPermission(clientNotificationItem);
                return Unit.INSTANCE;
            }
        });
        notificationAdapter.setOnDeleteClick(new Function1<ClientNotificationItem, Unit>() {
            @Override
            public Unit invoke(ClientNotificationItem clientNotificationItem) {
                Intrinsics.checkNotNullParameter(clientNotificationItem, "it");
                getPresenter().deleteNotification(clientNotificationItem);
                return Unit.INSTANCE;
            }
        });
        // The composite adapter holds a single delegate, so every row in the list is rendered by
        // the notification adapter.
        adapter = builder
                .addDelegate(notificationAdapter)
                .build();
    }

    /**
     * The home-up arrow is only enabled when an action bar exists after the binding's toolbar is
     * installed.
     */
    private final void setupToolbar() {
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showNotifications(List<? extends IdentifiedContent> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        adapter.setItems(items);
    }

    @Override
    public void showNotificationData(TaxCalendarPayment taxCalendarPayment) {
        Intrinsics.checkNotNullParameter(taxCalendarPayment, "taxCalendarPayment");
        // Mask 48 leaves the last two arguments at their defaults
        startActivity(WizardActivity.Companion.createIntentWithContent(this, taxCalendarPayment.getWizardType(), taxCalendarPayment.getDocContent(), taxCalendarPayment.getExtContent(), "payment", false));
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.clientNotificationsInjector().attach(this);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        RelativeLayout relativeLayout = getBinding().rlEmptyMessage;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlEmptyMessage");
        // Shows the empty-message block while isRefreshing is true and hides it when false.
        ViewExtensions.setVisible(relativeLayout, isRefreshing);
    }

    /**
     * Throws UninitializedPropertyAccessException if presenter was never set, so the final return
     * null is never reached.
     */
    public final ClientNotificationsPresenter getPresenter() {
        ClientNotificationsPresenter clientNotificationsPresenter = this.presenter;
        if (clientNotificationsPresenter != null) {
            return clientNotificationsPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void showMessage(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // The title is inserted into the messageFormat string resource, and the dialog gets no
        // second text and a single button label.
        MessageDialog.Companion.newInstance(getString(ResourceIds2.messageFormat, new Object[]{title}), null, getString(ResourceIds2.buttonText), false)
                .show(getSupportFragmentManager(), ActivityResultHelper.from(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(DrawableRes.clientNotificationsMenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The base class is destroyed first, then the presenter drops its reference to this view.
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any item other than the refresh action, including home-up, goes to the base class;
        // refresh is consumed by returning true.
        if (item.getItemId() != ResourceIds.actionRefresh) {
            return super.onOptionsItemSelected(item);
        }
        getPresenter().removeOldNotifications();
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupToolbar();
        // The presenter is attached before the adapter is bound; items it sends at once still land
        // in the field adapter and show up once binding happens.
        getPresenter().onAttach(this);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void showSenderInfo(String docId, QrSource qrViewType) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(qrViewType, "qrViewType");
        // Opens the QR view host screen for the given document id, using the QR source type to
        // choose how it is shown.
        startActivity(DortaNiaCodeViewHostActivity.Companion.createIntent(this, docId, qrViewType));
    }
}
