/*
 * loadRecipients calls this bound reference inside Single.map to turn the loaded list of banks
 * with mailboxes into recipient models.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import app.bank.mailboxes.BankWithMailboxesItemModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

import mappers.LetterRecipientsMapper;

import letter.LetterRecipientModel;

/**
 * Function reference to LetterRecipientsMapper.map. The untyped invoke casts its argument and
 * forwards to the typed one.
 */
final class RecipientListMapperRef extends FunctionReferenceImpl implements Function1 {
    RecipientListMapperRef(Object receiver) {
        // The typed invoke casts the receiver to LetterRecipientsMapper, so a receiver of any
        // other type fails on the first mapping.
        super(1, receiver, LetterRecipientsMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // A non-list argument throws ClassCastException at this cast, but the list's element types
        // are not checked here.
        return invoke((List<BankWithMailboxesItemModel>) p0);
    }

    public final List<LetterRecipientModel> invoke(List<BankWithMailboxesItemModel> p0) {
        return ((LetterRecipientsMapper) this.receiver).map(p0);
    }
}
