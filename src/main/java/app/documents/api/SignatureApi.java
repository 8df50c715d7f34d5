/*
 * Contract for signature handling: Rx checks, cancellation and submission, plus isSigned, which
 * answers synchronously with a plain boolean rather than a Single.
 */
package app.documents.api;

import core.BaseApi;
import app.documents.access.DocumentAction;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SignatureApi extends BaseApi {
    Single<Boolean> checkSignature(String str, DocumentAction documentAction);

    Completable cancelSignature(String str, String str2);

    boolean isSigned(String str);

    Completable submitSignature(String str, String str2, String str3, Long l, String str4, String str5, String str6);
}
