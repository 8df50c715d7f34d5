package com.melrinia.mobile.presentation.feature.thesaurus.mvp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import app.rx.ext.SingleSchedulersKt;
import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import contract.ThesaurusContract;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import thesaurus.model.ThesaurusLoadingItem;
import thesaurus.model.ThesaurusModel;
import thesaurus.query.ThesaurusConfig;
import thesaurus.query.ThesaurusQuery;

/**
 * Lists a reference book page by page for the search text typed so far. The config's server
 * queries turn the text into the bank's filter expression (joined with &&); its local queries then
 * keep only the rows that each of them accepts.
 */
public final class FullScreenThesaurusPresenter extends BasePresenter<ThesaurusContract, FullScreenThesaurusInteractor> {
    public static final int PAGE_SIZE = 30;
    private static final long QUERY_DELAY_MS = 300L;

    private final ThesaurusConfig config;
    private final PagedListManager<ThesaurusModel> pager = new PagedListManager<>(PAGE_SIZE);
    private String query = "";
    private Disposable pageRequest;

    public FullScreenThesaurusPresenter(ThesaurusConfig config, FullScreenThesaurusInteractor interactor) {
        super(interactor);
        this.config = config;
        pager.setOnRangeChanged((offset, size) -> {
            loadPage(offset, size);
            return Unit.INSTANCE;
        });
        pager.setOnPageLoaded(items -> {
            ThesaurusContract view = getView();
            if (view != null) {
                view.showItems(new ArrayList<IdentifiedContent>(items));
                view.setEmptyState(items.isEmpty());
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void attachView(ThesaurusContract view) {
        super.attachView(view);
        view.bindState(config);
        view.attachPagingUtils(pager);
        pager.restart();
    }

    /** Follows the search field: each text that stays for a moment restarts the list for it. */
    public final void onQueryWatch(Observable<CharSequence> queries) {
        addDisposable(queries.debounce(QUERY_DELAY_MS, TimeUnit.MILLISECONDS)
                .map(String::valueOf)
                .filter(text -> !text.equals(query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    query = text;
                    pager.restart();
                }, error -> { }));
    }

    /**
     * The bank's filter expression for the text: the server queries' expressions, all of them; null for none. A quote
     * or backslash typed into the search would end or escape the expressions' quoted text, so they are escaped.
     */
    public final String serverQuery(String text) {
        String searched = text.replace("\\", "\\\\").replace("'", "\\'");
        List<String> parts = new ArrayList<>();
        for (ThesaurusQuery item : config.getThesaurusFilter()) {
            if (item instanceof ThesaurusQuery.ServerQuery) {
                parts.add(((ThesaurusQuery.ServerQuery) item).getQuery().invoke(searched));
            }
        }
        if (parts.isEmpty()) {
            return null;
        }
        if (parts.size() == 1) {
            return parts.get(0);
        }
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (joined.length() > 0) {
                joined.append(" && ");
            }
            joined.append('(').append(part).append(')');
        }
        return joined.toString();
    }

    /** The rows that every local query of the config accepts for the text. */
    public final List<ThesaurusModel> filterLocally(String text, List<? extends ThesaurusModel> rows) {
        List<ThesaurusModel> kept = new ArrayList<>();
        for (ThesaurusModel row : rows) {
            boolean accepted = true;
            for (ThesaurusQuery item : config.getThesaurusFilter()) {
                if (item instanceof ThesaurusQuery.LocalQuery
                        && !((ThesaurusQuery.LocalQuery) item).getQuery().invoke(text, row)) {
                    accepted = false;
                    break;
                }
            }
            if (accepted) {
                kept.add(row);
            }
        }
        return kept;
    }

    private void loadPage(int offset, int size) {
        if (pageRequest != null) {
            pageRequest.dispose();
        }
        pager.addItem(new ThesaurusLoadingItem());
        String text = query;
        pageRequest = SingleSchedulersKt.ioToMain(getInteractor().loadPage(config, serverQuery(text), offset / size, size))
                .subscribe(rows -> pager.loadPage(offset, filterLocally(text, rows), rows.size() < size), error -> {
                    pager.publishAll();
                    ThesaurusContract view = getView();
                    if (view != null) {
                        view.showError(error.getMessage());
                    }
                });
        addDisposable(pageRequest);
    }
}
