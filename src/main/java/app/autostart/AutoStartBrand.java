/*
 * Maps each supported device maker to a lowercase brand key, a package name and an activity class
 * name, all fixed at construction. Callers can list the constants through getEntries or find one
 * by brand string through the static Companion. The Companion lookup compares keys without regard
 * to letter case and yields null when nothing matches.
 */
package app.autostart;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum AutoStartBrand {
    Xiaomi("xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
    Oppo("oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
    Vivo("vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
    Letv("letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
    Honor("honor", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");

    /**
     * Lookup key compared by fromBrand. All shown keys are lowercase and distinct, so at most one
     * constant can match a given string.
     */
    private final String brand;
    private final String pckg;
    private final String clss;

    public static EnumEntries<AutoStartBrand> getEntries() {
        return $ENTRIES;
    }

    AutoStartBrand(String brand, String pckg, String clss) {
        this.brand = brand;
        this.pckg = pckg;
        this.clss = clss;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getPckg() {
        return this.pckg;
    }

    public final String getClss() {
        return this.clss;
    }

    private static final EnumEntries $ENTRIES;
    public static final Companion Companion;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Scans values() in declaration order and returns the first entry whose key equals the
         * argument once both are lower-cased, so an all-capitals spelling of a key still matches.
         * Any other string returns null, and a null argument fails the not-null check. Locale.ROOT
         * keeps the case folding independent of the device language.
         */
        public final AutoStartBrand fromBrand(String brand) {
            Intrinsics.checkNotNullParameter(brand, "brand");
            for (AutoStartBrand entry : AutoStartBrand.values()) {
                String entryBrand = entry.getBrand().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(entryBrand, "toLowerCase(...)");
                String requestedBrand = brand.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(requestedBrand, "toLowerCase(...)");
                if (Intrinsics.areEqual(entryBrand, requestedBrand)) {
                    return entry;
                }
            }
            return null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion((DefaultConstructorMarker) null);
    }
}
