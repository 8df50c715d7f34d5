/*
 * Gives the app a content Uri for a local file through the androidx FileProvider. Callers use
 * Companion.getUri, which always supplies the app's fixed authority.
 */
package com.melrinia.mobile.presentation.component.provider;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileProvider extends androidx.core.content.FileProvider {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Uri getUri(Context context, File file) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            // The authority has to match the provider declared in the app manifest. getUriForFile
            // throws IllegalArgumentException when the file is outside the configured paths.
            Uri uriForFile = androidx.core.content.FileProvider.getUriForFile(context, "com.melrinia.mobile.corporate.zarech.file_provider", file);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
            return uriForFile;
        }
    }
}
