/*
 * Loads the client's confirmation settings and emits only the account entries whose confirmation
 * type is VSK or SMS. createObservable chains three steps on one Single. The repository data
 * source executes a ClientConfirmSettingsRequest, ConfirmTypesMapFunction turns the response into
 * a ConfirmTypesModel, and an inline filter keeps the allowed entries and logs how many there are.
 * The allowed types live in one static array that the filter reads through
 * getSupportedConfirmTypes().
 */
package app.documents;

import confirm.ConfirmType;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import mapper.ConfirmTypesMapper;
import app.account.ConfirmTypesModel;
import app.model.SchemaSource;
import app.request.ClientConfirmSettingsRequest;
import api.response.ConfirmTypesResponse;
import app.scenario.usecase.ObservableUseCase;

public final class ConfirmTypesLoader extends ObservableUseCase<List<? extends ConfirmTypesModel.AccountInfo>, Unit> {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_FLAGS = 8;
    /**
     * Filter whitelist. An entry passes only if its type equals one of these two values, so adding
     * a type here widens the result with no other change.
     */
    private static final ConfirmType[] allowedConfirmTypes = {ConfirmType.VSK, ConfirmType.SMS};
    private final SchemaSource confirmationRepository;

    public ConfirmTypesLoader(SchemaSource confirmationRepository) {
        Intrinsics.checkNotNullParameter(confirmationRepository, "confirmationRepository");
        this.confirmationRepository = confirmationRepository;
    }

    @Override
    protected Single<List<? extends ConfirmTypesModel.AccountInfo>> createObservable(Unit paramT) {
        // The data source's result is cast to Single here, so any other return type fails with
        // ClassCastException as soon as createObservable runs.
        Single confirmTypesResponse = (Single)
                confirmationRepository.getConfirmTypesGetDs().execute(new ClientConfirmSettingsRequest());

        Function1<ConfirmTypesResponse, ConfirmTypesModel> mapFunction = new ConfirmTypesMapFunction(ConfirmTypesMapper.INSTANCE);
        Single confirmTypesModel = confirmTypesResponse.map(item -> mapFunction.invoke((ConfirmTypesResponse) item));

        Function1<ConfirmTypesModel, List<ConfirmTypesModel.AccountInfo>> filterFunction = new Function1<ConfirmTypesModel, List<ConfirmTypesModel.AccountInfo>>() {
            @Override
            public List<ConfirmTypesModel.AccountInfo> invoke(ConfirmTypesModel confirmTypesModel) {
                Intrinsics.checkNotNullParameter(confirmTypesModel, "confirmTypesModel");
                Iterable<? extends ConfirmTypesModel.AccountInfo> items = confirmTypesModel.getConfirmTypes();

                // Entries keep their source order and duplicates stay. An empty or fully
                // unsupported list yields an empty list, not an error.
                List<ConfirmTypesModel.AccountInfo> result = new ArrayList<ConfirmTypesModel.AccountInfo>();
                for (ConfirmTypesModel.AccountInfo element : items) {
                    boolean isAllowedType = ArraysKt.contains(getSupportedConfirmTypes(), element.getType());
                    if (isAllowedType) {
                        result.add(element);
                    }
                }
                // Logs the size of the filtered list. For example, 3 entries of which one is
                // neither VSK nor SMS log 2.
                AppLogger.log(ConfirmTypesLoader.this, "Найдено доступных средств подтверждения (VSK, SMS): " + result.size(), null, 2, null);
                return result;
            }
        };
        Single filteredInfo = confirmTypesModel.map(item -> filterFunction.invoke((ConfirmTypesModel) item));

        Intrinsics.checkNotNullExpressionValue(filteredInfo, "map(...)");
        return filteredInfo;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns the same array the filter reads, not a copy, so writing into it changes which types
     * pass.
     */
    public static final ConfirmType[] getSupportedConfirmTypes() {
        return allowedConfirmTypes;
    }
}
