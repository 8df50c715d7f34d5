/*
 * Reads the device list from the devices data source and pairs it with the internal id held in
 * InternalIdStorage. It also removes devices by id. Both operations go through the MatrixSource
 * the constructor receives. The other collaborators are stored but not read by the methods here.
 */
package app.documents3;

import kotlin.TuplesKt;

import app.account.DeviceInfoModel;
import app.data.api.GroupIndex;
import app.documents.AppNameUseCase;
import app.model.LinkSource;
import app.model.MatrixSource;
import app.request.DeviceIdsRequest;
import app.request.PlainRequest;
import app.storage.InternalIdStorage;

import api.response.DeviceInfoResponse;


import io.reactivex.Completable;
import io.reactivex.Single;
import mapper2.TransactionMapper;

import app.base.BaseRepository;

import java.util.List;

public final class DevicesWithVskNameRepository extends BaseRepository implements GroupIndex {
    /**
     * Supplies both data sources: one for the device list and one for device removal.
     */
    private final MatrixSource devicesRepository;
    private final AppNameUseCase getVskAppLocaleNameUseCase;
    /**
     * Read on every emission of getGroupNames, not once at construction. A changed id is therefore
     * picked up on the next subscription.
     */
    private final InternalIdStorage internalIdStorage;
    private final LinkSource vskRepository;

    public DevicesWithVskNameRepository(MatrixSource devicesRepository, LinkSource vskRepository, InternalIdStorage internalIdStorage, AppNameUseCase getVskAppLocaleNameUseCase) {
        this.devicesRepository = devicesRepository;
        this.vskRepository = vskRepository;
        this.internalIdStorage = internalIdStorage;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    @Override // app.data.api.GroupIndex
    public Single<kotlin.Pair<String, List<DeviceInfoModel>>> getGroupNames() {
        Single execute = (Single) this.devicesRepository.getDeviceListDs().execute(new PlainRequest());
        final TransactionMapper transactionMapper = TransactionMapper.INSTANCE;
        // TransactionMapper turns each raw DeviceInfoResponse list into DeviceInfoModel items
        // before the pairing step.
        Single map = execute.map(response -> transactionMapper.mapList((List<DeviceInfoResponse>) response));
        // Pairs the device list with this device's internal id, empty when none is stored
        Single map2 = map.map(devices -> {
            String vskName;
            String internalId = this.internalIdStorage.getInternalId();
            if (internalId == null) {
                vskName = "";
            } else {
                vskName = internalId;
            }
            // The resulting kotlin.Pair puts the id string first and the devices second. The
            // substitution above means first is never null, although it may be "".
            return TuplesKt.to(vskName, (List<DeviceInfoModel>) devices);
        });
        return map2;
    }

    @Override // app.data.api.GroupIndex
    public Completable removeGroups(List<String> ids) {
        // The ids go into the request as given, and the data source's Completable comes back
        // directly.
        return this.devicesRepository.getDeviceRemoveDs().execute(new DeviceIdsRequest(ids));
    }
}
