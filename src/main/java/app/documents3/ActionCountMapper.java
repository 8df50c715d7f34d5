/*
 * Function object that turns an action-required count response into its count;
 * CompanySettingsRepository.getCount maps each request result through the shared instance.
 */
package app.documents3;

import api.response.ActionRequiredCountResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActionCountMapper extends Lambda<Integer> implements Function1<ActionRequiredCountResponse, Integer> {

    /**
     * It holds no state, so one shared instance serves every call.
     */
    public static final ActionCountMapper INSTANCE = new ActionCountMapper();

    ActionCountMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(ActionRequiredCountResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getCount();
    }
}
