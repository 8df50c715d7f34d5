/*
 * Adapts a ThesaurusMapper into a function from a thesaurus response to a list of thesaurus
 * models, and invoke delegates to the receiver's mapResponse. The presenter builds it with a
 * crypto type mapper and applies it to the getCardSettings response.
 */
package com.melrinia.mobile.presentation.feature.es.view.key.mvp;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import api.response.ThesaurusResponse;

import app.thesaurus.mapper2.ThesaurusMapper;

import thesaurus.model.ThesaurusModel;

// Reference to ThesaurusMapper.map for the crypto type thesaurus.
final class CryptoTypesMapper extends FunctionReferenceImpl implements Function1<ThesaurusResponse, List<? extends ThesaurusModel>> {
    CryptoTypesMapper(Object receiver) {
        super(1, receiver, ThesaurusMapper.class,
                "map",
                "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;",
                0
        );
    }

    @Override
    public final List<ThesaurusModel> invoke(ThesaurusResponse p0) {
        return ((ThesaurusMapper) this.receiver).mapResponse(p0);
    }
}
