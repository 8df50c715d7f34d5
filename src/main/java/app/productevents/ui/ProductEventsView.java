/*
 * Declares the list screen that a presenter drives for product events. The screen shows identified
 * items, updates folder state, handles scrolling, refresh and filters, and opens letters to
 * create, edit or read them.
 */
package app.productevents.ui;

import app.ui.adapter.InsertObserver;
import app.bank.view.BankView;
import kotlin.jvm.functions.Function0;
import folders.MailFolder;
import app.model.identified.IdentifiedContent;
import java.io.File;
import java.util.List;
import app.filter.LettersFilterParam;
import kotlin.Unit;

public interface ProductEventsView extends BankView {
	void addInsertObserver(InsertObserver insertObserver);

	void close();

	/**
	 * The wildcard accepts a list typed with any IdentifiedContent subtype without conversion.
	 */
	void showItems(List<? extends IdentifiedContent> items);

	void removeInsertObserver(InsertObserver insertObserver);

	void shareFile(File file);

	void setRefreshing(boolean refreshing);

	void updateFolder(MailFolder mailFolder, boolean selected, boolean enabled);

	void scrollToPosition(int position);

	void setFilter(LettersFilterParam lettersFilterParam);

	void scrollToTop();

	void setupListHandlers();

	void showConfirmDialog(Function0<Unit> action);

	void createLetter(int id);

	void createLetterFromTemplate(int id);

	void editLetter(String letterId);

	void openLetter(String letterId, MailFolder mailFolder);

	void showEmptyState(boolean empty);
}
