package com.melrinia.mobile.presentation.feature.es.view.key.mvp;

import certkey.CertIssueKey;
import certkey.SbpB2bPreProcessor;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesaurus.model.ThesaurusModel;

// Puts the name of the key's crypto type (empty if not found) into a copy of the key.
final class CryptoNameResolver extends Lambda<Pair<? extends CertIssueKey, ? extends SbpB2bPreProcessor>> implements Function1<List<? extends ThesaurusModel>, Pair<? extends CertIssueKey, ? extends SbpB2bPreProcessor>> {
    final CertIssueKey key;
    final SbpB2bPreProcessor status;

    CryptoNameResolver(CertIssueKey certIssueKey, SbpB2bPreProcessor statusParam) {
        super(1);
        this.key = certIssueKey;
        this.status = statusParam;
    }

    @Override
    public final Pair<CertIssueKey, SbpB2bPreProcessor> invoke(List<? extends ThesaurusModel> cryptoTypes) {
        ThesaurusModel candidate;
        String crypto;

        Iterable<? extends ThesaurusModel> types = cryptoTypes;
        CertIssueKey cert = key;
        Iterator<? extends ThesaurusModel> iterator = types.iterator();

        // Linear search where the first type whose id equals the key's type id wins.
        // Intrinsics.areEqual is null-safe, so a key with a null type id matches a type whose id
        // is also null.
        do {
            crypto = null;
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(candidate.getId(), cert.getTypeId()));

        // The loop leaves candidate null both for an empty list and when no id matches.
        if (candidate != null) {
            crypto = candidate.getName();
        }
        // An empty list, no match, or a match with a null name all give an empty name, so the key
        // never receives a null crypto name.
        if (crypto == null) {
            crypto = "";
        }

        // Returns a new key copied from the original, with the resolved name. The
        // status is handed on unchanged.
        return TuplesKt.to(
                CertIssueKey.copy(key, crypto),
                this.status
        );
    }
}
