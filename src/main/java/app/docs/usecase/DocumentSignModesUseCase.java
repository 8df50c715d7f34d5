/*
 * Turns the comma-separated sign-mode system property into a list of SignMode, dropping values
 * SignMode cannot resolve. The Unit param is not read.
 */
package app.docs.usecase;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import app.account.types.SignMode;
import app.config.SystemProperties;
import app.scenario.usecase.ObservableUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import kotlin.Unit;

import kotlin.text.StringsKt;

public final class DocumentSignModesUseCase extends ObservableUseCase<List<? extends SignMode>, Unit> {
    private final SystemProperties systemProperties;

    public DocumentSignModesUseCase(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<List<SignMode>> createObservable(Unit param) {
        // fromCallable defers reading the property until subscription, so each subscriber sees the
        // value current at that moment.
        Single fromCallable = Single.fromCallable(() -> createObservable$lambda$1(this));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable(...)");
        return fromCallable;
    }

    // Parses the comma-separated sign modes from the system property, skipping unknown values.
    private static final List createObservable$lambda$1(DocumentSignModesUseCase this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Splitting does not trim, so a value like "A, B" yields "A" and " B", and the second
        // piece is resolved with its leading space. Pieces keep their order and duplicates are
        // kept.
        Iterable $this$mapNotNull$iv = (Iterable) StringsKt.split(this$0.systemProperties.getProperty("MOBILE_BANKING.DOCUMENT_SIGN.MODE"), new String[]{","}, false, 0);
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$mapNotNull$iv) {
            String it = (String) element$iv$iv;
            SignMode fromValue = SignMode.Companion.fromValue(it);
            // Pieces that fromValue maps to null are skipped rather than failing the Single.
            if (fromValue != null) {
                destination$iv$iv.add(fromValue);
            }
        }
        return (List) destination$iv$iv;
    }
}
