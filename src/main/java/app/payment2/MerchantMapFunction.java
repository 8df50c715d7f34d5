/*
 * Function reference bound to a mapper receiver; it turns thesaurus rows into merchant item
 * models.
 */
package app.payment2;

import app.countries.PhoneCountryMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.merchants.model.MerchantItemModel;

import java.util.List;
import java.util.Map;

final class MerchantMapFunction extends FunctionReferenceImpl implements Function1 {
    MerchantMapFunction(Object mapper) {
        super(1, mapper, PhoneCountryMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Untyped entry point used by an RxJava map step. It casts the argument to a List and
        // forwards it to the typed invoke.
        return invoke((List) obj);
    }

    public final List<MerchantItemModel> invoke(List<? extends Map<String, String>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to toCountries on the receiver given at construction.
        return ((PhoneCountryMapper) this.receiver).toCountries(p0);
    }
}
