package adapter;

import model.AbstractSelectSignKeyItemModel;

/** What a sign key row shows: the key's name, its owner, the day it ends and what kind of key it is. */
final class SignKeyRows {
    private SignKeyRows() {
    }

    static void bind(ItemSignKeyBinding binding, AbstractSelectSignKeyItemModel item, int kindText) {
        binding.tvKeyName.setText(item.getName());
        binding.tvKeyOwner.setText(item.getOwner());
        binding.tvKeyEndDate.setText(item.getDescription().isEmpty() ? ""
                : binding.getRoot().getContext().getString(com.melrinia.mobile.R.string.sign_key_valid_till, item.getDescription()));
        binding.tvKeyKind.setText(kindText);
    }
}
