package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import doc.DocModel;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import lettermappers.LetterScreenMapper;

import lettermodel.LetterScreenModel;

/**
 * Function reference to LetterScreenMapper.map, used when building a reply.
 */
final class DocLetterMapperRefC extends FunctionReferenceImpl implements Function1<DocModel, LetterScreenModel> {
    DocLetterMapperRefC(Object receiver) {
        super(1, receiver, LetterScreenMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/doc/DocModel;)Lcom/melrinia/mobile/presentation/feature/letters/info/model/LetterScreenModel;", 0);
    }

    @Override
    public final LetterScreenModel invoke(DocModel p0) {
        return ((LetterScreenMapper) this.receiver).map(p0);
    }
}
