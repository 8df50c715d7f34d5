/*
 * Declares calls that return RxJava Singles or a Completable, some of them taking an Android
 * Context. Alongside these sit synchronous checks keyed on phone strings and a String-to-String
 * normalizer.
 */
package app.data.api;

import android.content.Context;
import app.fingerprint.FingerprintAuthCallback;
import io.reactivex.Single;
import kotlin.Pair;
import core.BaseApi;
import java.util.List;
import app.account.KeyInfoModel;
import app.account.TokenBravizoModel;
import io.reactivex.Completable;
import app.result.ResultWrapper;
import app.account.types.SignMode;

public interface ContactsSyncApi extends BaseApi {

    /**
     * Two booleans come back in one Pair, so both are read from a single emission.
     */
    Single<Pair<Boolean, Boolean>> checkContactsPermission(Context readPhoneNumbers);

    boolean hasContactPermission(String phone);

    Completable requestContactsAccess(Context context);

    /**
     * The Boolean arrives wrapped in ResultWrapper inside the Single.
     */
    Single<ResultWrapper<Boolean>> observeContact(String phone);

    Single<List<SignMode>> getContactsList();

    Single<List<TokenBravizoModel>> getSyncedContacts();

    boolean isContactSynced(String phoneNumber);

    void updateContactPhoto(String documentYear, FingerprintAuthCallback signMode);

    String normalizeContact(String phone);

    Single<List<KeyInfoModel>> getContactsByIds(List<? extends SignMode> signModeList);

    Single<Boolean> readContact(Context context, String phone);

}
