package com.melrinia.mobile.presentation.feature.thesaurus.mvp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import api.response.ThesaurusResponse;
import app.account.types.ThesaurusKey;
import app.documents.MailboxTreeUseCase;
import app.documents.ThesaurusListUseCase;
import app.thesaurus.mapper2.ThesaurusMapper;
import core.BaseApi;
import io.reactivex.Single;
import thesaurus.model.ThesaurusModel;
import thesaurus.query.ThesaurusConfig;

/**
 * Reads one page of a reference book from the bank, narrowed by a server filter expression, and
 * turns its rows into the book's models. The banks with mailboxes are built whole from the mailboxes' book (the server
 * filter is that book's) and the client's banks, as the letter's form builds its recipients.
 */
public final class FullScreenThesaurusInteractor implements BaseApi {
    private final ThesaurusListUseCase thesaurusListUseCase;
    private final MailboxTreeUseCase mailboxTreeUseCase;

    public FullScreenThesaurusInteractor(ThesaurusListUseCase thesaurusListUseCase, MailboxTreeUseCase mailboxTreeUseCase) {
        this.thesaurusListUseCase = thesaurusListUseCase;
        this.mailboxTreeUseCase = mailboxTreeUseCase;
    }

    public Single<List<ThesaurusModel>> loadPage(ThesaurusConfig config, String serverQuery, int pageNumber, int pageSize) {
        if (config.getThesaurusType() == ThesaurusKey.BANK_WITH_MAILBOXES) {
            return pageNumber > 0 ? Single.just(Collections.emptyList())
                    : mailboxTreeUseCase.observable(new MailboxTreeUseCase.Param(serverQuery)).map(banks -> new ArrayList<ThesaurusModel>(banks));
        }
        ThesaurusMapper mapper = new ThesaurusMapper(config.getThesaurusType());
        ThesaurusListUseCase.Param param = new ThesaurusListUseCase.Param(config.getThesaurusType().getThesaurusName(),
                config.getThesaurusFields(), serverQuery, pageSize, pageNumber, false);
        return thesaurusListUseCase.observable(param).map(rows -> mapper.mapResponse(new ThesaurusResponse() {
            @Override
            public Map<String, String> getHeader() {
                return Collections.emptyMap();
            }

            @SuppressWarnings("unchecked")
            @Override
            public List<Map<String, String>> getContent() {
                return (List<Map<String, String>>) (List<?>) rows;
            }
        }));
    }
}
