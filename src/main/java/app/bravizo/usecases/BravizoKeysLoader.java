/*
 * Turns the key set reported by the injected BravizoApi into a single-value RxJava stream of
 * TokenBravizoModel items. createObservable only builds a deferred Single. On each subscription
 * emitKeys reads the set, maps every key through the shared AngaraKeyMapper instance and emits the
 * resulting list once, or passes a CodedException on as the stream's error.
 */
package app.bravizo.usecases;

import com.melrinia.mobile.bravizo.BravizoApi;
import com.melrinia.mobile.bravizo.BravizoKey;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.account.TokenBravizoModel;
import app.errors.CodedException;
import app.scenario.usecase.ObservableUseCase;


import mappers.AngaraKeyMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Reads the token's key set and emits it once as a list of TokenBravizoModel.
 */
public final class BravizoKeysLoader extends ObservableUseCase<List<? extends TokenBravizoModel>, Unit> {
    /**
     * Source of the key set. It is read on every subscription, not at construction.
     */
    private final BravizoApi api;

    public BravizoKeysLoader(BravizoApi bravizoApi) {
        Intrinsics.checkNotNullParameter(bravizoApi, "bravizoApi");
        this.api = bravizoApi;
    }

    @Override
    protected Single<List<TokenBravizoModel>> createObservable(Unit params) {
        Single<List<TokenBravizoModel>> h = Single.create(emitter -> emitKeys(this, emitter));
        Intrinsics.checkNotNullExpressionValue(h, "create(...)");
        return h;
    }

    private static final void emitKeys(BravizoKeysLoader this$0, SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        try {
            // lets the checked exception be caught below
            if (false) {
                throw (CodedException) null;
            }
            // The order of the emitted list follows the iteration order of the returned Set, so it
            // depends on the Set implementation getKeys gives back.
            Set<BravizoKey> keys = this$0.api.getKeys();
            Intrinsics.checkNotNullExpressionValue(keys, "getKeys(...)");
            Iterable<BravizoKey> iterable = keys;
            AngaraKeyMapper bravizoKeyMapper = AngaraKeyMapper.instance;
            // The list is pre-sized to the set's size, with 10 used only for a non-Collection. An
            // empty set still produces an empty list, which is emitted as a success.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (BravizoKey it : iterable) {
                arrayList.add(bravizoKeyMapper.map(it));
            }
            emitter.onSuccess(arrayList);
        } catch (CodedException e) {
            emitter.onError(e);
        }
    }
}
