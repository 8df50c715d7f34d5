/*
 * Predicate that matches a CloudKey whose getKeyId equals the keyId captured at construction.
 * onAccountRemoved passes it to removeAll, which drops every account carrying that id.
 */
package com.melrinia.mobile.presentation.feature.navigation.mvp;

import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LetterKeyFilter extends Lambda<Boolean> implements Function1<CloudKey, Boolean> {

    final String keyId;

    LetterKeyFilter(String keyId) {
        super(1);
        this.keyId = keyId;
    }

    @Override
    public final Boolean invoke(CloudKey it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // areEqual is null-safe, so two null ids count as equal.
        return Intrinsics.areEqual(it.getKeyId(), this.keyId);
    }

}
