/*
 * Turns the Uris carried by an Intent into attachment models. createObservable collects the Uris
 * from ClipData and the data field at once, and the returned Single reads each Uri's metadata on
 * subscription through readFileInfo. A path that exists outside the app's data directory is read
 * from the file system, and anything else from a ContentResolver query. Each Uri that throws or
 * yields nothing is dropped, and the AttachmentBundle carries the models read plus that number.
 */
package app.documents;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import attachment.model.AttachmentModel;
import app.scenario.usecase.ObservableUseCase;
import io.reactivex.Single;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class FileUriLoader extends ObservableUseCase<AttachmentBundle, FileUriLoader.FileUriParams> {
    private final Context context;
    private final ContentResolver contentResolver;

    public FileUriLoader(Context context2) {
        this.context = context2;
        this.contentResolver = context2.getContentResolver();
    }

    @Override // app.scenario.usecase.ObservableUseCase
    protected Single<AttachmentBundle> createObservable(FileUriParams fileUriParams) {
        if (fileUriParams != null) {
            List<Uri> urisFromIntent = getUrisFromIntent(fileUriParams.getIntent());
            // The Uris are collected from the intent right away, but their metadata is read inside
            // the lambda passed to Single.fromCallable.
            Single observable = Single.fromCallable(() -> loadUris(urisFromIntent, this));
            return observable;
        }
        // If missingParams returns, KotlinNothingValueException is thrown, so null params never
        // produce a Single.
        missingParams();
        throw new KotlinNothingValueException();
    }

    /**
     * Reads each Uri in order through readFileInfo, and a thrown exception or a null result both
     * count as unreadable. Example: three Uris where one throws and one has no cursor row give a
     * bundle with one model and a count of 2.
     */
    private static AttachmentBundle loadUris(List<Uri> list, FileUriLoader fileUriLoader) {
        ArrayList<AttachmentModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Uri uri : list) {
            AttachmentModel attachmentModel = null;
            try {
                attachmentModel = fileUriLoader.readFileInfo(uri);
            } catch (Exception unused) {
            }
            arrayList.add(attachmentModel);
        }
        List<AttachmentModel> loaded = CollectionsKt.filterNotNull(arrayList);
        // Uris that could not be read are passed on as a count
        return new AttachmentBundle(loaded, arrayList.size() - loaded.size());
    }

    /**
     * Wraps the Intent whose Uris are loaded; equality and hash code follow the Intent alone.
     */
    public static final class FileUriParams {
        private final Intent intent;

        public FileUriParams(Intent intent2) {
            this.intent = intent2;
        }

        public final Intent getIntent() {
            return this.intent;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileUriParams)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.intent, ((FileUriParams) obj).intent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.intent.hashCode();
        }

        @Override
        public String toString() {
            return "Params(intent=" + this.intent + ')';
        }
    }

    /**
     * ClipData item Uris go in first, then the data Uri, and the LinkedHashSet keeps that order
     * while holding each Uri once. Example: ClipData [A, B] with data A gives [A, B].
     */
    private final List<Uri> getUrisFromIntent(Intent intent) {
        LinkedHashSet<Uri> linkedHashSet = new LinkedHashSet<>();
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                linkedHashSet.add(clipData.getItemAt(i).getUri());
            }
        }
        Uri data = intent.getData();
        if (data != null) {
            linkedHashSet.add(data);
        }
        // Items whose Uri is null enter the set as null and are dropped here.
        return CollectionsKt.filterNotNull(linkedHashSet);
    }

    private final AttachmentModel readFileInfo(Uri uri) throws IOException {
        // A new random id is drawn on each read, so loading the same Uri twice gives two different
        // ids.
        int id = Random.Default.nextInt();
        String type = this.contentResolver.getType(uri);
        if (type == null) {
            // Falls back to a wildcard MIME type when the resolver knows none.
            type = "*/*";
        }
        try {
            String path = uri.getPath();
            // A Uri with no path throws here. That exception is not caught below, so it leaves
            // readFileInfo and loadUris counts the Uri as unreadable.
            Intrinsics.checkNotNull(path);
            File file = new File(path);
            String dataDir = new File(this.context.getApplicationInfo().dataDir).getCanonicalPath();
            String canonical = file.getCanonicalPath();
            // Both paths are canonical, so links and dot segments resolve before the comparison,
            // and the appended separator keeps a sibling directory from matching. Example: with
            // data directory /d/app, /d/app/f is private but /d/apps/f is not.
            boolean isPrivate = canonical.equals(dataDir) || canonical.startsWith(dataDir + File.separator);
            // Only a path that exists on the device, outside this app's data directory, takes this
            // branch. A missing or private file or a SecurityException falls through to the provider query.
            if (file.exists() && !isPrivate) {
                String name = file.getName();
                long length = file.length();
                String extension = StringsKt.substringAfterLast(file.getName(), ".", "");
                Uri fromFile = Uri.fromFile(file);
                return new AttachmentModel(id, name, length, extension, null, type, fromFile, 16, null);
            }
        } catch (SecurityException unused) {
        }
        // A null cursor or one with no rows leaves attachmentModel null, which loadUris counts as
        // unreadable.
        Cursor query = this.contentResolver.query(uri, null, null, null, null);
        AttachmentModel attachmentModel = null;
        if (query != null) {
            try {
                if (query.moveToFirst()) {
                    // Only the first row is read. A missing _display_name or _size column throws,
                    // closes the cursor, and the Uri is counted as unreadable.
                    String string = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    long size = query.getLong(query.getColumnIndexOrThrow("_size"));
                    if (size == 0) {
                        // The provider reported no size, so the available bytes of the stream are used
                        InputStream openInputStream = this.contentResolver.openInputStream(uri);
                        if (openInputStream != null) {
                            try {
                                // available() is the stream's count of bytes readable without
                                // blocking, which can be less than the full content.
                                size = (long) openInputStream.available();
                            } catch (Throwable streamError) {
                                // The stream is closed with the failure attached, then the failure
                                // propagates to the cursor handler below.
                                CloseableKt.closeFinally(openInputStream, streamError);
                                throw streamError;
                            }
                        }
                        CloseableKt.closeFinally(openInputStream, null);
                    }
                    // A null display name throws here, which also closes the cursor and leaves the
                    // Uri counted as unreadable.
                    Intrinsics.checkNotNull(string);
                    attachmentModel = new AttachmentModel(id, string, size, StringsKt.substringAfterLast(string, ".", ""), null, type, uri, 16, null);
                }
            } catch (Throwable cursorError) {
                CloseableKt.closeFinally(query, cursorError);
                throw cursorError;
            }
            CloseableKt.closeFinally(query, null);
        }
        return attachmentModel;
    }
}
