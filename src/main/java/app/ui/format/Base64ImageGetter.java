/*
 * Supplies Html with drawables for images embedded as base64 data URIs. getDrawable decodes the
 * text after base64, into a bitmap and wraps it in a BitmapDrawable built with the context's
 * resources.
 */
package app.ui.format;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Base64ImageGetter implements Html.ImageGetter {
    public static final Companion Companion = new Companion(null);
    private final Context context;
    public static final int defaultScale = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public Base64ImageGetter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Decodes the base64 payload of a data URI into a drawable.
    @Override
    public Drawable getDrawable(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        byte[] decode;
        try {
            // Flag 0 is Base64.DEFAULT. A source without base64, decodes whatever
            // StringUtils.empty gives, and malformed base64 makes decode throw, which returns
            // null.
            decode = Base64.decode(StringsKt.substringAfter(source, "base64,", StringUtils.empty(StringCompanionObject.INSTANCE)), 0);
        } catch (IllegalArgumentException e) {
            return null;
        }
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // Passing resources lets the drawable scale the bitmap for the screen density.
        BitmapDrawable drawable = new BitmapDrawable(this.context.getResources(), decodeByteArray);
        // Html's image span draws the drawable inside its bounds, which start empty, so they are
        // set to the intrinsic size here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
