package com.melrinia.mobile.presentation.feature.authorization.client_select.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import java.util.List;

import app.data.api.AccountInfoApi;
import app.data.api.FileExportService;
import app.deeplink.DeepLinkData;
import app.resources.ResourceIds2;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.util.ErrorMessageFormatter;
import client.dialog.ClientSelectView;
import export.ExportItem;
import io.reactivex.Completable;

/**
 * Presenter for the choice of client: it lists the organisations that the account token opens,
 * logs in to the chosen one (the organisation's token, saved in the session with the device's
 * credentials), loads the client into the session and opens the main screen. With one organisation
 * it is chosen at once.
 */
public final class ClientSelectPresenter extends BasePresenter<ClientSelectView, FileExportService> {

    private final AccountInfoApi authInteractor;
    private final String accountToken;
    private final String internalId;
    private final String password;
    private final DeepLinkData deepLinkParams;

    public ClientSelectPresenter(FileExportService interactor, AccountInfoApi authInteractor, String accountToken,
                                 String internalId, String password, DeepLinkData deepLinkParams) {
        super(interactor);
        this.authInteractor = authInteractor;
        this.accountToken = accountToken;
        this.internalId = internalId;
        this.password = password;
        this.deepLinkParams = deepLinkParams;
    }

    @Override
    public void attachView(ClientSelectView view) {
        super.attachView(view);
        loadClients();
    }

    public void loadClients() {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().listExports(accountToken))
                .doOnSubscribe(disposable -> setRefreshing(true))
                .doFinally(() -> setRefreshing(false))
                .subscribe(this::showClients, this::showError));
    }

    private void showClients(List<ExportItem> clients) {
        ClientSelectView view = getView();
        if (view == null) {
            return;
        }
        view.showList(clients);
        if (clients.size() == 1) {
            onClientSelected(clients.get(0));
        }
    }

    public void onClientSelected(ExportItem client) {
        Completable login = getInteractor().scheduleExport(client.getId(), internalId, password)
                .andThen(authInteractor.getInfoById(client.getId()).ignoreElement());
        addDisposable(CompletableSchedulersKt.ioToMain(login)
                .doOnSubscribe(disposable -> setEnabled(false))
                .doFinally(() -> setEnabled(true))
                .subscribe(() -> {
                    ClientSelectView view = getView();
                    if (view != null) {
                        view.showBanner(deepLinkParams);
                    }
                }, this::showError));
    }

    /** The bank's guide to the log-in, when the bank names one. */
    public void onGuideClick() {
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getExportFile())
                .subscribe(result -> {
                    ClientSelectView view = getView();
                    Object value = result.i();
                    Throwable failure = qk0.Result.d(value);
                    if (failure != null) {
                        showError(failure);
                    } else if (view != null) {
                        view.exportFile((java.io.File) value);
                    }
                }, this::showError));
    }

    private void setRefreshing(boolean refreshing) {
        ClientSelectView view = getView();
        if (view != null) {
            view.setRefreshing(refreshing);
        }
    }

    private void setEnabled(boolean enabled) {
        ClientSelectView view = getView();
        if (view != null) {
            view.setEnabled(enabled);
            view.setLoading(!enabled);
        }
    }

    private void showError(Throwable error) {
        ClientSelectView view = getView();
        if (view != null) {
            view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.default_error));
        }
    }
}
