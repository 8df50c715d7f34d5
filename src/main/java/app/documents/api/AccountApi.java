package app.documents.api;

import app.account.ConfirmSettings;
import core.BaseApi;
import app.documents.access.DocumentAction;
import app.request.DocListRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * getAccountInfo answers directly; every other call returns Single or Completable.
 */
public interface AccountApi extends BaseApi {
    DocListRequest getAccountInfo();

    Single<Boolean> checkAvailable(String str);

    Single<Boolean> checkPin(String str, DocumentAction documentAction);

    /**
     * Takes the request built by getAccountInfo, which returns this same DocListRequest type.
     */
    Single<ConfirmSettings> fetchStatement(DocListRequest accountInfo, boolean z);

    Completable submitCard(String str, String str2, Long l, String str3, String str4, String str5);

    Completable submitPayment(String str, String str2, boolean z, String str3, String str4, String str5, String str6, Long l, String str7, String str8, String str9);

    Completable submitRegistration(String str, String str2, String str3, Long l, String str4, String str5, String str6);
}
