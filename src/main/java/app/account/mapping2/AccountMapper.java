/*
 * Turns one merchant item model into a merchant screen model by passing ten getter results
 * straight into the screen model's constructor, in its parameter order.
 */
package app.account.mapping2;

import app.mapper3.ListMapper;
import app.merchants.model.MerchantItemModel;
import kotlin.jvm.internal.Intrinsics;
import merchant.screen.MerchantScreenModel;

public final class AccountMapper extends ListMapper<MerchantItemModel, MerchantScreenModel> {
    @Override
    public MerchantScreenModel map(MerchantItemModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new MerchantScreenModel(from.getName(), from.getId(), from.getMccCodeWithName(), from.getPhone(), from.getCountry(), from.getIndex(), from.getCountryCode(), from.getCountrySubdivisionCode(), from.getCity(), from.getAddress());
    }
}
