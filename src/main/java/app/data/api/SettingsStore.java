package app.data.api;

import app.account.AccountEvent;
import app.document.status.DocumentAction;
import core.BaseApi;
import eventfilter.EventsFilter;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Pair;
import wizard.WizardType;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * What an account's events feed asks of the bank (ProductEventsFeedPresenter's interactor): a page of
 * events, the files of documents and operations, what a new document from an operation is made of,
 * and the rights that decide which actions a row offers.
 */
public interface SettingsStore extends BaseApi {
    Completable deletePaymentLink(String id);

    Single<List<AccountEvent>> getEvents(EventsFilter filter);

    boolean isRepeat();

    /** Deletes the document (a draft) of the given type and id. */
    Completable renameItem(String docType, String id);

    Single<File> getDocumentFile(String id, String docType);

    boolean canEdit();

    boolean canRepeat();

    /** The document's fields and the wizards that may make a new document from a bank operation. */
    Single<Pair<HashMap<String, String>, List<WizardType>>> getRepeatData(String accountId, String operDate, String operId);

    Single<List<WizardType>> getWizardTypes(String docId);

    Single<File> getOperationFile(String operationId, String accountId, Date operationDate);

    HashMap<String, String> getWizardParams(DocumentAction action);

    boolean canCancel();
}
