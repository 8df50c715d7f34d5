/*
 * Declares profile calls that mix RxJava Singles and Completables with synchronous boolean checks,
 * including an upload that takes an Android Bitmap and emits a File.
 */
package app.data.api;

import app.documents.access.DocumentAction;
import android.graphics.Bitmap;
import core.BaseApi;
import app.document.status.ClientInfo;
import io.reactivex.Single;
import java.io.File;
import java.util.Map;
import io.reactivex.Completable;

public interface ProfileApi extends BaseApi {
    Single<Boolean> checkEmailExists(String email);

    /**
     * login, login2, phone, token and password are all Strings, beside a boxed Long regionId that
     * admits null, so the compiler cannot catch swapped arguments.
     */
    Single<ClientInfo> createProfile(String login, Map<String, String> fields, String token, Long regionId, String phone, String login2, String password);

    Completable deleteProfileField(String fieldName);

    Single<Map<String, String>> getProfileFields(String profileId);

    Single<Boolean> verifyAccess(String docType, DocumentAction documentAction);

    boolean isProfileComplete();

    boolean isPhoneVerified(String smsCode);

    Single<Boolean> loadTermsAccepted();

    boolean isFeatureEnabled(String keyId);

    Single<File> uploadAvatar(String profileId, Bitmap bitmap);

    Completable updatePassword(String old, String newPassword, String avatarBase64);

    boolean hasSavedCredentials();
}
