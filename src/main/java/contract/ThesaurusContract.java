package contract;

import java.util.List;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import thesaurus.model.ThesaurusModel;
import thesaurus.query.ThesaurusConfig;

/**
 * A full-screen reference book as its presenter drives it: the screen set up from its config, the
 * rows found so far, whether nothing was found, and the pager that asks for further pages.
 */
public interface ThesaurusContract extends BankView {
    void bindState(ThesaurusConfig param);

    void showItems(List<IdentifiedContent> items);

    void setEmptyState(boolean isEmpty);

    void attachPagingUtils(PagedListManager<ThesaurusModel> pagingLoadUtils);
}
