/*
 * Declares what a document-list screen must offer on top of BankView. That covers switching
 * between empty, content and refreshing states, opening images, folders, cards, attachments,
 * document details and actions, and showing dialogs, messages and filter results. Several methods
 * take Function0<Unit> callbacks, so the caller's follow-up code runs only when the implementation
 * invokes them.
 */
package app.document.view3;

import android.net.Uri;

import app.payment.model.BankLookupRequest;
import app.bank.view.BankView;
import app.config.ResultInfo;
import app.di.provider.DependencyProvider;
import app.document.status.DocumentStatus;
import app.payment.warning.PaymentWarningItemModel;
import app.signkey.param.SignKeyParam;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public interface DocumentListView extends BankView {

    void hideKeyboard();

    Map<String, String> getParams();

    void showEmpty();

    /**
     * Not to be confused with the two-argument showContent further down, which takes a document id
     * and type.
     */
    void showContent();

    void setRefreshing(boolean refreshing);

    void showImage(Uri url);

    void showFolder(DocumentStatus docStatus, String date);

    void showCard(SignKeyParam signInfo, int status, String statusLabel);

    void showAttachment(BankLookupRequest request, DependencyProvider dp);

    /**
     * All ten parameters are positional and nine of them are Strings, so callers must keep this
     * exact order; swapped strings would still compile.
     */
    void showDocumentDetails(DocumentStatus docStatus,
                             String rowType,
                             String signStatus,
                             String name,
                             String creationDate,
                             String accountNumber,
                             String amount,
                             String realDate,
                             String correspondentAccount,
                             boolean isTransferAllowed);

    void showDocumentAction(BankLookupRequest request, DependencyProvider dp);

    /**
     * Both callbacks share the same Function0 type, so passing the enter and reset handlers in the
     * wrong order still compiles.
     */
    void showPagerDialog(int currentPage,
                         int size,
                         Function0<Unit> onEnterClickListener,
                         Function0<Unit> onResetClickListener);

    void showTitleAndText(String title, String message);

    void showMessage(String message);

    void clearSearch();

    void showFilterResult(boolean isShowRefreshButton, ResultInfo resultInfo);

    void showDetailsHeader(BankLookupRequest request, String date);

    /**
     * The callback is handed over together with the list and is run only when the implementation
     * chooses to call it.
     */
    void showItemsWithCallback(List<PaymentWarningItemModel> items, Function0<Unit> callback);

    /** Closes the screen (after an error that leaves nothing to do on it). */
    void closeScreen();

    /** Opens the saved document of the type for signing. */
    void showContent(String documentId, String docType);

    /** The bank found no errors in the document: it can be signed. */
    void onDocumentValidated();

}
