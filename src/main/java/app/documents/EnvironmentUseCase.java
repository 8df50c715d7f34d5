/*
 * Fetches environment information with an empty request, converts the response into an
 * EnvironmentInfoModel and reduces that model to a ContactMode. The Unit parameter is ignored. The
 * two map steps run in order, so the result depends only on the model's contact type.
 */
package app.documents;

import app.account.types.ContactMode;
import app.datasource.EnvironmentBundle;
import app.request.EmptyRequest22;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import kotlin.Unit;


import mapper2.UserMapper;

public final class EnvironmentUseCase extends ObservableUseCase<ContactMode, Unit> {

    private final EnvironmentBundle unauthRepository;

    public EnvironmentUseCase(EnvironmentBundle unauthRepository) {
        this.unauthRepository = unauthRepository;
    }

    @Override
    protected Single<ContactMode> createObservable(Unit param) {
        // The cast fixes the element type of the data source's Single, so the typed mapper can
        // follow it.
        return ((Single<api.response.publc.EnvironmentInfoResponse>) unauthRepository.getEnvironmentInfoDs()
                .execute(new EmptyRequest22()))
                .map(new EnvironmentInfoMapper(UserMapper.INSTANCE)::invoke)
                .map(ContactModeMapper.INSTANCE::invoke);
    }
}
