/*
 * Wraps MailLetterMapper.map as a bound one-argument function that fetchLetterRecipientsForReply
 * uses to map the source letter before zipping it with the client settings.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;



import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import app.mail.mapper.MailLetterMapper;

import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;

/**
 * Function reference to MailLetterMapper.map, used when building a reply.
 */
final class ReplyLetterMapperRef extends FunctionReferenceImpl implements Function1<app.document.status.ClientInfo, LetterScreenModel> {
    ReplyLetterMapperRef(Object receiver) {
        // The receiver is stored by the base reference class and cast to MailLetterMapper in
        // invoke, so any other receiver fails when the source letter is mapped.
        super(1, receiver, MailLetterMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/doc/DocModel;)Lcom/melrinia/mobile/presentation/feature/letters/info/model/LetterScreenModel;", 0);
    }

    @Override
    public final LetterScreenModel invoke(app.document.status.ClientInfo p0) {
        return ((MailLetterMapper) this.receiver).map(p0);
    }
}
