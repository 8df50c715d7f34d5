/*
 * Transfer scenarios, each binding a string code from "0" to "4" to a name resource id. The
 * companion looks up a scenario by its code, and getScenarioDescription resolves the name through
 * an Android Context, so the text comes from the resources that Context supplies.
 */
package app.account.types;

import android.content.Context;

import app.resources.ResourceIds2;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TransferScenario {
    B2CCB(ResourceIds2.SCENARIO_B2C_CB, "0"),
    C2BCBRFND(ResourceIds2.SCENARIO_C2B_CB_REFUND, "1"),
    C2BPL(ResourceIds2.SCENARIO_C2B_PL, "2"),
    B2COTHR(ResourceIds2.SCENARIO_B2C_OTHER,"3"),
    C2BRFND(ResourceIds2.SCENARIO_C2B_REFUND,"4");

    private static final EnumEntries<TransferScenario> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String code;
    private final int nameResId;

    /**
     * Takes the resource id first and the code second, which is the reverse of the field order
     * above.
     */
    TransferScenario(int nameResId, String code) {
        this.nameResId = nameResId;
        this.code = code;
    }

    public static final Companion Companion = new Companion(null);

    public static EnumEntries<TransferScenario> getEntries() {
        return ENTRIES;
    }

    public final int getNameResId(){
        return nameResId;
    }

    public final String getCode() {
        return code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matches the code exactly and returns the first hit in declaration order: "4" gives
         * C2BRFND, while "5" or "04" gives null. A null code is rejected before the loop.
         */
        public final TransferScenario findByCode(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            for (TransferScenario scenario : TransferScenario.values()) {
                if (Intrinsics.areEqual(scenario.getCode(), code)) {
                    return scenario;
                }
            }
            return null;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public final String getScenarioDescription(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Resolved through the given Context on every call rather than cached, so the result
        // follows that Context's current resources.
        String string = ctx.getString(nameResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
