package app.data.api;

import android.content.Context;
import app.fingerprint.FingerprintAuthCallback;
import kotlin.Pair;
import core.BaseApi;
import java.util.List;
import app.account.KeyInfoModel;
import app.account.TokenBravizoModel;
import io.reactivex.Completable;
import lj0.z_2;
import app.result.ResultWrapper;
import app.account.types.SignMode;

public interface ContactsSyncApi extends BaseApi {

    /**
     * Requires a Context; the pair holds two Boolean results.
     */
    z_2<Pair<Boolean, Boolean>> checkContactsPermission(Context readPhoneNumbers);

    boolean hasContactPermission(String phone);

    Completable requestContactsAccess(Context context);

    /**
     * Each emission is a ResultWrapper around a Boolean.
     */
    z_2<ResultWrapper<Boolean>> observeContact(String phone);

    z_2<List<SignMode>> getContactsList();

    z_2<List<TokenBravizoModel>> getSyncedContacts();

    boolean isContactSynced(String phoneNumber);

    /**
     * Returns void, with no stream to report completion.
     */
    void updateContactPhoto(String documentYear, FingerprintAuthCallback signMode);

    /**
     * Synchronous: returns the String directly.
     */
    String normalizeContact(String phone);

    z_2<List<KeyInfoModel>> getContactsByIds(List<? extends SignMode> signModeList);

    z_2<Boolean> readContact(Context context, String phone);

}
