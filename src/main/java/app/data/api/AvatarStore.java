/*
 * Stores, fetches and clears avatar data per document through Rx. saveAvatar turns a Bitmap into a
 * File, and getAvatar yields a payment-link DTO.
 */
package app.data.api;

import android.graphics.Bitmap;
import app.account.SbpB2BPaymentLinkDto;
import core.BaseApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.File;

public interface AvatarStore extends BaseApi {
    Completable clearAvatar(String documentId);

    Single<Boolean> isReady();

    Single<File> saveAvatar(String docId, Bitmap icon);

    Single<SbpB2BPaymentLinkDto> getAvatar(String docId);
}
