/*
 * Gate for the INN lookup. Given the licence value, it returns a Completable that is already
 * complete when hasAccess() is true, and throws IllegalStateException otherwise.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import kotlin.jvm.functions.Function1;

import app.account.IndicatorLicense;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

final class IndicatorRightsCheck extends Lambda<CompletableSource> implements Function1<IndicatorLicense, CompletableSource> {

    public static final IndicatorRightsCheck INSTANCE = new IndicatorRightsCheck();

    IndicatorRightsCheck() {
        super(1);
    }

    /**
     * Проверка наличия лицензии на сервис
     */
    @Override
    public final CompletableSource invoke(IndicatorLicense value) {
        if (!value.hasAccess()) {
            // Throwing inside flatMapCompletable makes that Completable fail, so the presenter
            // never subscribes its INN stream.
            throw new IllegalStateException("Отсутствует доступ к сервису индикатор".toString());
        }

        return Completable.complete();
    }
}
