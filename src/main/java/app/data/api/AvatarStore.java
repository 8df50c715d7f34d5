package app.data.api;

import android.graphics.Bitmap;
import app.account.SbpB2BPaymentLinkDto;
import core.BaseApi;

import java.io.File;

public interface AvatarStore extends BaseApi {
    lj0.b_2 clearAvatar(String documentId);

    lj0.z_2<Boolean> isReady();

    /**
     * saveAvatar takes an android Bitmap, but getAvatar returns a SbpB2BPaymentLinkDto rather than
     * a Bitmap.
     */
    lj0.z_2<File> saveAvatar(String docId, Bitmap icon);

    lj0.z_2<SbpB2BPaymentLinkDto> getAvatar(String docId);
}
