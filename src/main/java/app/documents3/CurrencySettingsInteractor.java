/*
 * Reads and writes currency-rate settings for a branch. listTags requests the branch's settings,
 * removes every rate that involves RUR with NonRurFilter and maps the rest to
 * CurrencyRateSettingsModel. saveTags turns the models back into request entries and sends them
 * all in one update request.
 */
package app.documents3;

import app.account.CurrencyRateSettingsModel;
import app.data.api.TagService;
import app.model.TreeSource;
import app.request.CurrencyRatesSettingsRequest;
import app.request.UpdateCurrencyRatesSettingsRequest;
import app.request.UpdateCurrencyRatesSettingsRequestBody;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import app.base.BaseRepository;
import kotlin.jvm.internal.Intrinsics;
import mapping.CurrencyRateSettingsMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CurrencySettingsInteractor extends BaseRepository implements TagService {
    private final TreeSource currencyRatesRepository;

    public CurrencySettingsInteractor(TreeSource currencyRatesRepository) {
        Intrinsics.checkNotNullParameter(currencyRatesRepository, "currencyRatesRepository");
        this.currencyRatesRepository = currencyRatesRepository;
    }

    @Override
    public Single<List<CurrencyRateSettingsModel>> listTags(String branchId) {
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        // The filter runs on the raw response before mapping, so rates involving RUR never reach
        // CurrencyRateSettingsMapper.
        Single<List<CurrencyRateSettingsModel>> settings = currencyRatesRepository.getCurrencyRatesSettingsDs()
                .request(new CurrencyRatesSettingsRequest(branchId))
                .map(NonRurFilter.INSTANCE::invoke)
                .map(CurrencyRateSettingsMapper.INSTANCE::map);
        Intrinsics.checkNotNullExpressionValue(settings, "map(...)");
        return settings;
    }

    @Override
    public Completable saveTags(List<CurrencyRateSettingsModel> newSettings) {
        Intrinsics.checkNotNullParameter(newSettings, "newSettings");
        List list = (List) newSettings;
        // The list is presized to the input size, since exactly one entry is added per model.
        Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        Collection collection = destination2;
        while (it.hasNext()) {
            Object item = it.next();
            CurrencyRateSettingsModel statisticModel = (CurrencyRateSettingsModel) item;
            String currencyFrom = statisticModel.getCurrencyFrom();
            String currencyTo = statisticModel.getCurrencyTo();
            int state = statisticModel.getState();
            // Each entry keeps only currencyFrom, currencyTo and state, in input order; any other
            // model data is not sent.
            collection.add(new UpdateCurrencyRatesSettingsRequestBody.CurrencyRateSetting(
                    currencyFrom, currencyTo, state));
        }
        // An empty input still sends an update, with an empty setting list.
        return currencyRatesRepository.getUpdateCurrencyRatesSettingsDs()
                .request(new UpdateCurrencyRatesSettingsRequest(new UpdateCurrencyRatesSettingsRequestBody((List) destination2)));
    }
}
