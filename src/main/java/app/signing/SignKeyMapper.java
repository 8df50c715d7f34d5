package app.signing;

import app.account.ClientInfoInteractor;
import app.mapper3.ListMapper;
import app.secrets.EsPasswordStorage;
import app.signkey.CloudSignKey;
import app.signkey.HardwareSignKey;
import app.signkey.SignKey;

/**
 * Maps account data to the sign key type that matches its storage type.
 */
public final class SignKeyMapper extends ListMapper<ClientInfoInteractor, SignKey> {
    private final EsPasswordStorage storage;

    public SignKeyMapper(EsPasswordStorage storage) {
        super();
        el0.o_2.f(storage, "esPasswordStorage");

        this.storage = storage;
    }

    @Override
    public SignKey map(ClientInfoInteractor from) {
        SignKey result;

        el0.o_2.f(from, "from");
        // Only CLOUD_ES and HARDWARE_DEVICE are mapped; any other storage type throws
        // IllegalStateException, so a new type needs its own case here.
        switch (from.getStorageType()) {
            case CLOUD_ES:
                // A cloud key records whether a password is already stored for its id, while a
                // hardware key gets null for that argument.
                result = new CloudSignKey(
                        from.getId(),
                        from.getName(),
                        from.getOwner(),
                        from.getDescription(),
                        this.storage.hasPassword(from.getId())
                );
                break;
            case HARDWARE_DEVICE:
                result = new HardwareSignKey(
                        from.getId(),
                        from.getName(),
                        from.getOwner(),
                        from.getDescription(),
                        null
                );
                break;
            default:
                throw new IllegalStateException(
                        "Не поддерживаемый тип ключа подписи".toString());
        }

        return result;
    }
}
