/*
 * The second flatMap step in saveLetter. Given the saved document id, it signs that document
 * through the interactor when signing was requested and a key was supplied. Otherwise it yields 0,
 * so the chain still emits a value and the success handler runs.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.signkey.param.SignKeyParam;

final class SignDocumentFunction extends Lambda<SingleSource<? extends Integer>> implements Function1<Long, SingleSource<? extends Integer>> {
    final boolean signRequested;
    final SignKeyParam signKey;
    final LetterCreatePresenter presenter;

    SignDocumentFunction(boolean signRequested, SignKeyParam signKey, LetterCreatePresenter presenter) {
        super(1);
        this.signRequested = signRequested;
        this.signKey = signKey;
        this.presenter = presenter;
    }

    @Override
    public final SingleSource<? extends Integer> invoke(Long docId) {
        Single<Integer> result;
        // Both conditions are needed: a send with a null key skips signing and succeeds with 0.
        if (signRequested && signKey != null) {
            // Passes the key's id, token id, password, and the value codes of its storage type and
            // type. If the storage type or the type is null, this throws, failing the save chain,
            // and a newly created draft is then deleted.
            result = presenter.getLetterCreateInteractor().countBeneficiaries(docId, signKey.getId(), signKey.getTokenId(),
                    signKey.getPassword(), signKey.getStorageType().getValue(), signKey.getType().getValue());
        } else {
            result = Single.just(0);
        }
        return result;
    }
}
