package com.melrinia.mobile.presentation.feature.thesaurus.mvp;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import api.response.ThesaurusResponse;
import app.documents.ThesaurusListUseCase;
import app.thesaurus.mapper2.ThesaurusMapper;
import core.BaseApi;
import io.reactivex.Single;
import thesaurus.model.ThesaurusModel;
import thesaurus.query.ThesaurusConfig;

/**
 * Reads one page of a reference book from the bank, narrowed by a server filter expression, and
 * turns its rows into the book's models.
 */
public final class FullScreenThesaurusInteractor implements BaseApi {
    private final ThesaurusListUseCase thesaurusListUseCase;

    public FullScreenThesaurusInteractor(ThesaurusListUseCase thesaurusListUseCase) {
        this.thesaurusListUseCase = thesaurusListUseCase;
    }

    public Single<List<ThesaurusModel>> loadPage(ThesaurusConfig config, String serverQuery, int pageNumber, int pageSize) {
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
