package app.documents.api;

import app.account.ConfirmSettings;
import core.BaseApi;
import app.documents.access.DocumentAction;
import app.request.DocListRequest;

import io.reactivex.Completable;
import lj0.z_2;

/**
 * getAccountInfo answers directly; every other call returns z_2 or Completable.
 */
public interface AccountApi extends BaseApi {
    DocListRequest getAccountInfo();

    z_2<Boolean> checkAvailable(String str);

    z_2<Boolean> checkPin(String str, DocumentAction documentAction);

    /**
     * Takes the request built by getAccountInfo, which returns this same DocListRequest type.
     */
    z_2<ConfirmSettings> fetchStatement(DocListRequest accountInfo, boolean z);

    Completable submitCard(String str, String str2, Long l, String str3, String str4, String str5);

    Completable submitPayment(String str, String str2, boolean z, String str3, String str4, String str5, String str6, Long l, String str7, String str8, String str9);

    Completable submitRegistration(String str, String str2, String str3, Long l, String str4, String str5, String str6);
}
