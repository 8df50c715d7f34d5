/*
 * Converts account key info into sign-key list items, choosing the item type by the key's storage
 * type. Cloud keys also record whether a password is stored for them, while hardware keys do not.
 */
package app.signing;

import app.account.KeyInfoModel;
import app.mapper3.ListMapper;
import app.secrets.LongTermPasswordSignKeyStorage;
import keys.CloudSignKeyItem;
import keys.TokenSignKeyItem;
import keys.SignKeyItem;
import kotlin.jvm.internal.Intrinsics;

public final class SignKeyMapper extends ListMapper<KeyInfoModel, SignKeyItem> {
    private final LongTermPasswordSignKeyStorage storage;

    public SignKeyMapper(LongTermPasswordSignKeyStorage storage) {
        super();
        Intrinsics.checkNotNullParameter(storage, "esPasswordStorage");

        this.storage = storage;
    }

    @Override
    public SignKeyItem map(KeyInfoModel from) {
        SignKeyItem result;

        Intrinsics.checkNotNullParameter(from, "from");
        // Only two storage types are supported, and any other type throws an IllegalStateException
        // instead of producing an item.
        switch (from.getStorageType()) {
            case CLOUD_ES:
                result = new CloudSignKeyItem(
                        from.getId(),
                        from.getName(),
                        from.getOwner(),
                        from.getDescription(),
                        this.storage.hasPassword(from.getId())
                );
                break;
            case HARDWARE_DEVICE:
                result = new TokenSignKeyItem(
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
