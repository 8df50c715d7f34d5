/*
 * Writes a drawable's bitmap into MediaStore image storage under the imageTitle string. It then
 * either broadcasts a media scan for the new entry or offers the image to other apps through a
 * share chooser. Both paths cast the drawable to BitmapDrawable, so any other Drawable type throws
 * ClassCastException, and both return silently when insertImage yields null.
 */
package app.notification.presenter;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import base.ContextProvider;

public final class ImageSharer extends DisposablePresenter<ContextProvider> {
    public final void saveToGallery(Context context, Drawable drawable, ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(contentResolver, "resolver");
        // The scan intent is built first, but it is sent only once insertImage returns a URI
        // string.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        String insertImage = MediaStore.Images.Media.insertImage(contentResolver, ((BitmapDrawable) drawable).getBitmap(), context.getString(ResourceIds2.imageTitle), null);
        if (insertImage == null) {
            return;
        }
        intent.setData(Uri.parse(insertImage));
        context.sendBroadcast(intent);
    }

    public final void init(long id) {
        // Intentionally empty.
    }

    public final void shareImage(Context context, Drawable drawable, ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        Intrinsics.checkNotNullParameter(contentResolver, "resolver");
        String inserted = MediaStore.Images.Media.insertImage(contentResolver, ((BitmapDrawable) drawable).getBitmap(), context.getString(ResourceIds2.imageTitle), null);
        if (inserted == null) {
            return;
        }
        Uri parse = Uri.parse(inserted);
        Intent intent = new Intent("android.intent.action.SEND");
        // The stream is offered as image/jpeg under EXTRA_STREAM, and the chooser title comes from
        // shareTitle.
        intent.setType("image/jpeg");
        intent.putExtra("android.intent.extra.STREAM", parse);
        context.startActivity(Intent.createChooser(intent, context.getString(ResourceIds2.shareTitle)));
    }
}
