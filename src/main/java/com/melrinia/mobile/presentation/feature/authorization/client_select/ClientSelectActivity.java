package com.melrinia.mobile.presentation.feature.authorization.client_select;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.core.content.FileProvider;

import com.melrinia.mobile.presentation.feature.authorization.client_select.mvp.ClientSelectPresenter;
import com.melrinia.mobile.presentation.feature.navigation.NavigationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.account.types.ClientMode;
import app.base.BaseActivity;
import app.deeplink.DeepLinkData;
import app.model.identified.IdentifiedContent;
import app.session.SessionManager;
import client.ClientModel;
import client.dialog.ClientSelectView;
import di.AppComponent;
import export.ExportItem;

/**
 * The choice of client after a log-in (or from the More menu): the organisations that the account
 * may work for; the chosen one opens the main screen.
 */
public final class ClientSelectActivity extends BaseActivity<ClientSelectBinding> implements ClientSelectView {

    public static final String EXTRA_ACCOUNT_TOKEN = "EXTRA_ACCOUNT_TOKEN";
    public static final String EXTRA_INTERNAL_ID = "EXTRA_INTERNAL_ID";
    public static final String EXTRA_PASSWORD = "EXTRA_PASSWORD";
    public static final String EXTRA_DEEPLINK_PARAMS = "EXTRA_DEEPLINK_PARAMS";

    public static final Companion Companion = new Companion();

    public ClientSelectPresenter presenter;
    public SessionManager interactor;

    private final List<ExportItem> clients = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public ClientSelectActivity() {
        super(ClientSelectBinding::inflate);
    }

    public final ClientSelectPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("lateinit property presenter has not been initialized");
        }
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.clientSelectComponent().inject(this);
    }

    /** The deep link that the log-in carries to the main screen; null without one. */
    public final DeepLinkData getDeepLinkParams() {
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getParcelableExtra(EXTRA_DEEPLINK_PARAMS, DeepLinkData.class);
        }
        return getIntent().getParcelableExtra(EXTRA_DEEPLINK_PARAMS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        getBinding().lvClients.setAdapter(adapter);
        getBinding().lvClients.setOnItemClickListener((parent, view, position, id) ->
                getPresenter().onClientSelected(clients.get(position)));
        getBinding().btnGuide.setOnClickListener(v -> getPresenter().onGuideClick());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void showList(List<? extends IdentifiedContent> items) {
        clients.clear();
        adapter.clear();
        for (IdentifiedContent item : items) {
            clients.add((ExportItem) item);
            adapter.add(String.valueOf(item.content()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        setLoading(refreshing);
    }

    @Override
    public void setEnabled(boolean enabled) {
        getBinding().lvClients.setEnabled(enabled);
    }

    /** The client is in the session: the main screen opens with the deep link of the log-in. */
    @Override
    public void showBanner(DeepLinkData deepLink) {
        Intent intent = NavigationActivity.Companion.createIntent(this, deepLink);
        // NEW_TASK | CLEAR_TASK
        intent.addFlags(268468224);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        setLoading(false);
    }

    @Override
    public void showClientWarningDialog(ClientModel client, ClientMode mode, String message) {
        showError(message);
    }

    @Override
    public void exportFile(File file) {
        Uri uri = FileProvider.getUriForFile(this, getApplicationInfo().packageName + ".file_provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void showSuccess() {
        showBanner(getDeepLinkParams());
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context ctx, String accountToken, String internalId, String password, DeepLinkData deepLinkData) {
            return new Intent(ctx, ClientSelectActivity.class)
                    .putExtra(EXTRA_ACCOUNT_TOKEN, accountToken)
                    .putExtra(EXTRA_INTERNAL_ID, internalId)
                    .putExtra(EXTRA_PASSWORD, password)
                    .putExtra(EXTRA_DEEPLINK_PARAMS, deepLinkData);
        }

        public Intent createIntent(Context ctx, String accountToken, String internalId, String password) {
            return createIntent(ctx, accountToken, internalId, password, null);
        }

        /** Bit 16 of the mask leaves the deep link out. */
        public static Intent newIntent$default(Companion companion, Context ctx, String accountToken, String internalId,
                                               String password, DeepLinkData deepLinkData, int mask, Object marker) {
            return companion.createIntent(ctx, accountToken, internalId, password, (mask & 16) != 0 ? null : deepLinkData);
        }
    }
}
