/*
 * Declares twenty-four document getters and twenty-one default aliases over eighteen of them, so
 * one object can be reached through several names. getDocMeta alone backs four aliases;
 * getDocEmail, getDocRead, getDocMark, getSetClientComment, getChangeDocStatus and getDocDelete
 * have none. Every alias only forwards, so what it returns depends entirely on the implementing
 * class's getter.
 */
package app.model;

import api.ApproveCommand;
import api.CategoryQuery;
import api.CountByGenreQuery;
import api.CrewQuery;
import api.DetailQuery;
import api.EnableCommand;
import api.FilterServiceContract;
import api.GenreCountQuery;
import api.HideCommand;
import api.LayoutServiceContract;
import api.LimitApi;
import api.MuteCommand;
import api.OpenCommand;
import api.PairQuery;
import api.PaymentInfoApi;
import api.RenameCommand;
import api.RetryCommand;
import api.ReviewListQuery;
import api.SearchApi;
import api.SeekCommand;
import api.SeriesQuery;
import api.ShutdownCommand;
import api.SingleSeriesQuery;
import api.ToggleCommand;

public interface RegistrySource {
    LimitApi getDocs();

    DetailQuery getDocNew();

    CrewQuery getOperationDocContent();

    SeekCommand getDocDeleteAttach();

    SeriesQuery getDocSave();

    CategoryQuery getDoc();

    SearchApi getDocUnreadCount();

    MuteCommand getDocEmail();

    EnableCommand getDocRead();

    ApproveCommand getDocSaveAttach();

    RenameCommand getDocMark();

    PairQuery getDocAttachAsFile();

    HideCommand getSetClientComment();

    OpenCommand getChangeDocStatus();

    ShutdownCommand getDocDelete();

    SingleSeriesQuery getDocumentPrerequisites();

    RetryCommand getRemoveClientComment();

    LayoutServiceContract getCacheableDocsFromIds();

    GenreCountQuery getDocMeta();

    FilterServiceContract getCacheableDocs();

    CountByGenreQuery getDocSignByCloudSign();

    ReviewListQuery getTransactionExecute();

    ToggleCommand getDocSaveRecipients();

    PaymentInfoApi getDocValidate();

    // The names the repositories ask for these data sources by.
    default PaymentInfoApi api() {
        return getDocValidate();
    }

    default SeekCommand docAttachList() {
        // docAttachList reaches the SeekCommand from getDocDeleteAttach, so the list and delete
        // names share one object.
        return getDocDeleteAttach();
    }

    default SingleSeriesQuery docsByKey() {
        return getDocumentPrerequisites();
    }

    default RetryCommand getDocIdSender() {
        // getDocIdSender returns the RetryCommand of getRemoveClientComment, while
        // getSetClientComment has no alias.
        return getRemoveClientComment();
    }

    default GenreCountQuery getDocMetaSource() {
        // This alias, getMeta, metaSource and metaRequestSender below all return the same
        // GenreCountQuery.
        return getDocMeta();
    }

    default GenreCountQuery getMeta() {
        return getDocMeta();
    }

    default DetailQuery infoRequestSender() {
        // Each RequestSender alias points at a different getter: info at getDocNew, main at
        // getDocs, list at getCacheableDocsFromIds, card at getDoc, meta at getDocMeta, cache at
        // getDocUnreadCount, docs at getDocAttachAsFile and getRequestSender at getDocSave.
        return getDocNew();
    }

    default GenreCountQuery metaSource() {
        return getDocMeta();
    }

    default CountByGenreQuery signByCloudKey() {
        return getDocSignByCloudSign();
    }

    default LimitApi mainRequestSender() {
        return getDocs();
    }

    default LayoutServiceContract listRequestSender() {
        return getCacheableDocsFromIds();
    }

    default CategoryQuery cardRequestSender() {
        return getDoc();
    }

    default GenreCountQuery metaRequestSender() {
        return getDocMeta();
    }

    default CrewQuery getDocContentSource() {
        return getOperationDocContent();
    }

    default FilterServiceContract getDocListCache() {
        // getDocListCache is getCacheableDocs; the id-based cache getCacheableDocsFromIds is
        // reached through listRequestSender instead.
        return getCacheableDocs();
    }

    default ReviewListQuery transactions() {
        return getTransactionExecute();
    }

    default SearchApi cacheRequestSender() {
        return getDocUnreadCount();
    }

    default ApproveCommand saveAttachments() {
        return getDocSaveAttach();
    }

    default ToggleCommand saveRecipients() {
        return getDocSaveRecipients();
    }

    default PairQuery docsRequestSender() {
        return getDocAttachAsFile();
    }

    default SeriesQuery getRequestSender() {
        return getDocSave();
    }
}
