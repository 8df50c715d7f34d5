/*
 * Emits an empty list of package info each time createObservable runs and ignores its Unit
 * parameter. The constructor only checks and keeps the store and the context.
 */
package app.documents;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.scenario.usecase.ObservableUseCase;
import app.secrets.TrustedAppsStore;

import io.reactivex.Single;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class TrustedAppsUseCase extends ObservableUseCase<List<? extends PackageInfo>, Unit> {
    public static final Companion companion = new Companion(null);
    public static final int LIMIT = 8;
    private final Context context;
    private final TrustedAppsStore trustedAppsStorage;

    private static final String[] TRUSTED_PACKAGES = {"com.sec.android.app.sbrowser", "com.samsung.android.voc", "com.razer.cortex", "com.dupkan.phone.remotecontroller", "com.sec.android.easyMover", "com.oneplus.backuprestore", "com.duokan.phone.remotecontroller.peel.plugin"};

    /**
     * Holds no members of its own; its synthetic constructor only forwards to the private one.
     */
    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public TrustedAppsUseCase(TrustedAppsStore trustedAppsStorage, Context context) {
        Intrinsics.checkNotNullParameter(trustedAppsStorage, "trustedAppsStorage");
        Intrinsics.checkNotNullParameter(context, "context");
        this.trustedAppsStorage = trustedAppsStorage;
        this.context = context;
    }

    @Override
    protected Single<List<PackageInfo>> createObservable(Unit params) {
        // The result does not depend on the store, the context or the package array; subscribers
        // always get an empty list.
        Single just = Single.just(CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }
}
