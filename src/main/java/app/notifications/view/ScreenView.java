/*
 * View contract that extends BankView for a screen showing letter items, recipient pages,
 * attachment lists, filters, date ranges, confirmations and progress states. It also exposes
 * reactive streams for the loading state and for per-id item and status observation.
 */
package app.notifications.view;

import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.bank.view.BankView;
import attachment.FileAttachment;
import attachment.item.AttachmentItem;
import document.DocFieldMeta;
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;
import letter.LetterRecipientModel;
import app.signkey.param.SignKeyParam;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface ScreenView extends BankView {
    void openScreen();

    void refresh();

    void notifyChanged();

    void showItem(LetterScreenModel document);

    void showPage(List<LetterRecipientModel> list, int position);

    void showList(List<AttachmentItem> list);

    void showEmptyState();

    boolean isActionAvailable();

    /**
     * Unlike the show methods, this returns a Completable tied to the given item id, so callers
     * can react when it completes.
     */
    Completable observeItem(long id);

    void hideProgress();

    void showRetry();

    void showMessage(SignKeyParam signKeyParam);

    /**
     * The callback gets a Boolean result; titleRes is a boxed Integer, so it may be null, while
     * messageRes is always required.
     */
    void requestConfirmation(int messageRes, Integer titleRes, Function1<? super Boolean, Unit> callback);

    void showCategories(List<AttachmentItem> items, List<FileAttachment> attachments);

    void clearSelection();

    void showDetails(LetterRecipientModel letterRecipientModel);

    void showDateRange(DocFieldMeta from, DocFieldMeta to);

    /**
     * The three strings are passed as given next to the account item list.
     */
    void showFilters(List<SelectAccountDelegateAdapterItem> list, String first, String second, String third);

    String currentTitle();

    String currentCode();

    void setRefreshing(boolean refreshing);

    void removeItems(List<Long> list);

    void showSuccess();

    void setAccountsVisible(boolean visible);

    /**
     * Reports the loading state as a stream of Boolean values rather than one current value.
     */
    Observable<Boolean> observeLoading();

    /**
     * Works like observeItem, returning a Completable for a single id.
     */
    Completable observeStatus(long id);
}
