package com.melrinia.mobile.presentation.feature.currency_rate.settings.mvp;

import java.util.ArrayList;
import java.util.List;

import app.account.ClientInfo;
import app.account.CurrencyRateSettingsModel;
import app.data.api.TagService;
import app.documents.GetClientInfoUseCase;
import app.resources.ResourceStrings;
import app.scenario.usecase.ObservableUseCase;
import app.util.ErrorMessageFormatter;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.currency_rate.settings.adapter.model.CurrencyRateSettingsItemModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the currency pairs of the client's branch with the client's choice, and saves the changed choice; the
 * screen closes once the bank has taken it.
 */
public final class CurrencyRatesSettingsPresenter extends BasePresenter<CurrencyRatesSettingsView, TagService> {
    private final GetClientInfoUseCase getClientInfoUseCase;

    public CurrencyRatesSettingsPresenter(TagService interactor, GetClientInfoUseCase getClientInfoUseCase) {
        super(interactor);
        this.getClientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public void attachView(CurrencyRatesSettingsView view) {
        super.attachView(view);
        reloadRates();
    }

    public final void reloadRates() {
        addDisposable(ObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null)
                .flatMap(info -> getInteractor().listTags(((ClientInfo) info).getClient().getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(settings -> {
                    List<CurrencyRateSettingsItemModel> items = new ArrayList<>();
                    for (CurrencyRateSettingsModel model : (List<CurrencyRateSettingsModel>) settings) {
                        items.add(new CurrencyRateSettingsItemModel(model.getCurrencyFrom(), model.getCurrencyTo(),
                                model.getState() != 0));
                    }
                    CurrencyRatesSettingsView view = getView();
                    if (view != null) {
                        view.showRates(items);
                        view.showEmptyState(items.isEmpty());
                    }
                }, error -> showError((Throwable) error)));
    }

    public final void saveRates(List<CurrencyRateSettingsItemModel> rates) {
        List<CurrencyRateSettingsModel> settings = new ArrayList<>(rates.size());
        for (CurrencyRateSettingsItemModel item : rates) {
            settings.add(new CurrencyRateSettingsModel(item.getCurrencyFrom(), item.getCurrencyTo(), item.isChecked() ? 1 : 0));
        }
        addDisposable(getInteractor().saveTags(settings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showLoading(true))
                .doFinally(() -> showLoading(false))
                .subscribe(() -> {
                    CurrencyRatesSettingsView view = getView();
                    if (view != null) {
                        view.finish();
                    }
                }, this::showError));
    }

    private void showLoading(boolean loading) {
        CurrencyRatesSettingsView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }

    private void showError(Throwable error) {
        CurrencyRatesSettingsView view = getView();
        if (view != null) {
            view.showError(ErrorMessageFormatter.formatMessage(error, ResourceStrings.currencyRatesLoadError));
        }
    }
}
