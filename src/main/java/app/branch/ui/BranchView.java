/*
 * Declares the display and loading operations that a presenter drives on a branch screen, on top
 * of BankView. Loading calls return RxJava Completables that signal completion or error, while the
 * other methods push flags, lists, titles and messages into the view. Static helpers let callers
 * omit a message argument: each checks its mask and forwards to the matching view method, putting
 * the empty string in place of the omitted text.
 */
package app.branch.ui;

import attachment.FileAttachment;
import app.bank.view.BankView;
import io.reactivex.Completable;
import io.reactivex.Observable;
import orderinfo.NamedItem;
import orderinfo.OrderEsInfoScreenModel;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.util.List;
import attachment.item.AttachmentItem;
import kotlin.Unit;
import app.signkey.param.SignKeyParam;

public interface BranchView extends BankView {
    void setFavorite(boolean favorite);

    void setExpanded(boolean expanded);

    void setSettings(NamedItem namedItem);

    void setBlocked(boolean blocked);

    void setRefreshing(boolean refreshing);

    void dismiss();

    void reset();

    Completable loadRange(long offset, List<Long> places);

    void showItems(List<AttachmentItem> items);

    void setEmptyState(boolean visible);

    void showSuggestions(List<String> phones, int layout);

    void showBranch(boolean visible, String title);

    void showGlobalError(boolean visible, String globalError);

    /**
     * Cancel and retry handlers are passed as no-argument functions that return Unit.
     */
    void setCancelAction(Function0<Unit> cancelAction);

    void setRetryAction(Function0<Unit> retryAction);

    Completable loadBranch(long pinCode);

    void hideProgress();

    /**
     * Emits Boolean values over time, whereas isChecked returns one Boolean that the type allows
     * to be null.
     */
    Observable<Boolean> observeFlag();

    void showError(SignKeyParam signKeyParam);

    void setLoading(boolean visible);

    void shareFile(File result);

    void setChecked(boolean enable);

    Boolean isChecked();

    void setFilter(OrderEsInfoScreenModel filter);

    void setSwipeEnabled(boolean swipeEnabled);

    void setVisible(boolean visible);

    void showScanResults(List<AttachmentItem> data, List<FileAttachment> count);

    // Default-argument bridges: a set bit in the mask means the argument was omitted and "" is used
    static void showBranchEnabledField$default(BranchView view, String message, boolean visible, int mask, Object superCall) {
        // A non-null superCall is rejected with UnsupportedOperationException before anything is
        // forwarded.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBranchEnabledField");
        }
        // message is the first parameter, so bit 1 marks it as omitted, and visible is always
        // passed as given. Example: mask 1 with a null message calls showBranchEnabledField("",
        // visible).
        view.showBranchEnabledField((mask & 1) != 0 ? "" : message, visible);
    }

    void showBranchEnabledField(final String message, final boolean visible);

    static void showScansInstruction$default(BranchView view, boolean visible, String message, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showScansInstruction");
        }
        // message is the second parameter, so only bit 2 is tested. With mask 3 or 2 the call gets
        // "", and with mask 1 or 0 it gets message unchanged.
        view.showScansInstruction(visible, (mask & 2) != 0 ? "" : message);
    }

    static void showStatusInfo$default(BranchView view, boolean visible, String infoMessage, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showStatusInfo");
        }
        // Uses the same bit-2 test as the other two-argument helpers, so
        // showStatusInfo$default(view, true, null, 2, null) ends as showStatusInfo(true, "").
        view.showStatusInfo(visible, (mask & 2) != 0 ? "" : infoMessage);
    }

    void showStatusInfo(final boolean visible, final String infoMessage);

    void showScansInstruction(final boolean visible, final String message);

    static void showGlobalError$default(BranchView view, boolean visible, String globalError, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showGlobalError");
        }
        // Bit 2 covers globalError, and visible is always forwarded as given.
        view.showGlobalError(visible, (mask & 2) != 0 ? "" : globalError);
    }

    static void showBranch$default(BranchView view, boolean visible, String title, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showBranch");
        }
        view.showBranch(visible, (mask & 2) != 0 ? "" : title);
    }

    static void showVisitInstruction$default(BranchView view, boolean visible, String message, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showVisitInstruction");
        }
        view.showVisitInstruction(visible, (mask & 2) != 0 ? "" : message);
    }

    Completable loadVisits(long areaCode);

    void showVisitInstruction(final boolean visible, final String message);

}
