/*
 * Runs on a letter loaded for editing before it reaches the screen. It looks for a recipient in
 * the loaded list whose bank name equals the letter's recipient name. If there is none, the
 * presenter's selected recipient supplies both the recipient name and the mailbox id. The model is
 * mutated in place, and the presenter's state is read through its static accessor.
 */
package com.melrinia.mobile.presentation.feature.letters.create.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;

import letter.LetterRecipientModel;

final class EditSelectedRecipientApplier extends Lambda implements Function1 {
    final List<LetterRecipientModel> recipients;
    final LetterCreatePresenter presenter;

    EditSelectedRecipientApplier(List<LetterRecipientModel> recipients, LetterCreatePresenter presenter) {
        super(1);
        this.recipients = recipients;
        this.presenter = presenter;
    }

    public final void invoke(LetterScreenModel letter) {
        Iterable<LetterRecipientModel> iterable = this.recipients;
        boolean notFound = true;
        // If the list is an empty collection the search is skipped and notFound stays true, so the
        // selected recipient is applied.
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            for (LetterRecipientModel recipient : iterable) {
                // The match uses the bank name only, and two nulls count as equal; the page lookup
                // later in the presenter also compares the mailbox id.
                if (Objects.equals(recipient.getBankName(), letter.getRecipientName())) {
                    notFound = false;
                    break;
                }
            }
        }
        if (notFound) {
            // If no recipient has been selected yet, getBankName on the null value throws
            // NullPointerException, and the presenter shows its letter-load error.
            LetterRecipientModel selected = LetterCreatePresenter.access$getSelectedRecipient$p(this.presenter);
            letter.setRecipientName(selected.getBankName());
            LetterRecipientModel selectedAgain = LetterCreatePresenter.access$getSelectedRecipient$p(this.presenter);
            letter.setMailboxId(selectedAgain.getMailboxId());
        }
    }

    @Override
    public Object invoke(Object letter) {
        // The untyped Function1 entry casts its argument to LetterScreenModel and returns Unit
        // after the typed call.
        invoke((LetterScreenModel) letter);
        return Unit.INSTANCE;
    }
}
