/*
 * Contract for a list screen: a presenter sets loading, empty, search, progress and refresh states
 * and the item count, hands over identified content, and passes string items with a log name.
 */
package list;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.ArrayList;
import java.util.List;

public interface ListView extends BankView {

    void setLoading(boolean loading);

    void setEmptyVisible(boolean visible);

    void setSearchVisible(boolean visible);

    void setProgressVisible(boolean visible);

    void setRefreshing(boolean refreshing);

    void setCount(int count);

    void setContent(List<? extends IdentifiedContent> content);

    void showItems(ArrayList<String> event, String logName);
}
