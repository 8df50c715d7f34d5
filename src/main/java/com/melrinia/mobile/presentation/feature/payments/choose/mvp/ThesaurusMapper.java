/*
 * Wraps RecipientMapper's conversion of a ThesaurusModel into recipient items as a Kotlin
 * Function1. PaymentPresenter.loadPaymentTypes can then hand it to Single.map over the fetched
 * contacts.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import kotlin.jvm.functions.Function1;
import java.util.List;
import recipients.RecipientMapper;
import recipients.RecipientItemModel;
import app.thesaurus.ThesaurusModel;

// Bound reference to RecipientMapper.map.
final class ThesaurusMapper implements Function1<ThesaurusModel, List<RecipientItemModel>> {
    private final RecipientMapper receiver;

    ThesaurusMapper(RecipientMapper receiver) {
        this.receiver = receiver;
    }

    @Override
    public final List<RecipientItemModel> invoke(ThesaurusModel thesaurusModel) {
        return this.receiver.map(thesaurusModel);
    }
}
