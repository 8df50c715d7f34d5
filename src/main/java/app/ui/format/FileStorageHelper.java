/*
 * Writes incoming streams and bitmaps to files or to the shared downloads area, and formats byte
 * counts for display. File writes first pass requireInside, which refuses names that resolve
 * outside the target folder, then copy in 4096-byte chunks and close both streams. saveToDownloads
 * chooses by API level: from 29 it inserts a MediaStore row and copies into it; below 29 it writes
 * to the public Downloads folder and returns a FileProvider URI. Checked exceptions from the
 * private writers escape through sneakyThrow.
 */
package app.ui.format;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.melrinia.mobile.presentation.component.provider.FileProvider;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import kotlin.Unit;

import logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileStorageHelper {
    public static final FileStorageHelper INSTANCE = new FileStorageHelper();

    private FileStorageHelper() {
    }

    /**
     * Inserts a row described by values, then streams the input into it and returns the new row's
     * Uri. If the insert returns null or there is no input, any stream is closed and null is
     * returned.
     */
    private final Uri copyToMediaStore(ContentResolver resolver, Uri uri, ContentValues values, InputStream stream) {
        try {
            Uri insertedUri = resolver.insert(uri, values);
            if(insertedUri == null || stream == null) {
                if(stream != null) {
                    stream.close();
                }
                return null;
            }
            try {
                OutputStream output = resolver.openOutputStream(insertedUri);
                if(output != null) {
                    try {
                        byte[] buffer = new byte[4096];
                        while(true) {
                            int read = stream.read(buffer);
                            if(read != -1) {
                                output.write(buffer, 0, read);
                            } else {
                                Unit unit = Unit.INSTANCE;
                                break;
                            }
                        }
                    } catch(Throwable e) {
                        // closeFinally closes output and attaches any close failure to e as
                        // suppressed, so e is what propagates.
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(output, null);
                }
            } catch(Throwable e) {
                // The input is closed on any failure, including failures of the output side.
                CloseableKt.closeFinally(stream, e);
                throw e;
            }
            CloseableKt.closeFinally(stream, null);
            return insertedUri;
        } catch(Throwable e) {
            // Rethrows the original exception unwrapped; the throw expression only satisfies the
            // compiler.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the target path by concatenation and checks that it stays inside cachePath before
     * copying. On a refused name the input is closed before the IOException propagates.
     */
    private final File writeFile(String cachePath, InputStream inputStream, String fileName) {
        try {
            String path = cachePath + File.separator + fileName;
            try {
                // With cachePath "/c" and fileName "../x", the canonical path "/x" does not start
                // with "/c/", so the write is refused.
                requireInside(new File(cachePath + File.separator), new File(path), fileName);
            } catch(IOException e) {
                if(inputStream != null) {
                    inputStream.close();
                }
                throw e;
            }
            AppLogger.debug(this, "Начало загрузки файла " + fileName, null, 2, null);
            FileOutputStream fileOutputStream = null;
            try {
                byte[] buffer = new byte[4096];
                fileOutputStream = new FileOutputStream(path);
                while(true) {
                    // A null inputStream throws NullPointerException here, after the output file
                    // has already been opened.
                    Intrinsics.checkNotNull(inputStream);
                    int read = inputStream.read(buffer);
                    if(read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch(Throwable e) {
                // Both streams are closed and the end message logged before the original error is
                // rethrown.
                if(inputStream != null) {
                    inputStream.close();
                }
                if(fileOutputStream != null) {
                    fileOutputStream.close();
                }
                AppLogger.debug(this, "Конец загрузки файла " + fileName, null, 2, null);
                throw e;
            }
            inputStream.close();
            fileOutputStream.close();
            AppLogger.debug(this, "Конец загрузки файла " + fileName, null, 2, null);
            return new File(path);
        } catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes the bitmap as PNG, where the quality value 100 has no effect because PNG is lossless.
     * The name check runs before createNewFile, so a refused name creates nothing on disk.
     */
    public final File saveBitmap(String cachePath, Bitmap bitmap, String fileName) throws IOException {
        Intrinsics.checkNotNullParameter(cachePath, "cachePath");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        AppLogger.debug(this, "Начало сохранения Bitmap изображения в " + fileName, null, 2, null);
        File file = new File(cachePath, fileName);
        requireInside(new File(cachePath + File.separator), file, fileName);
        file.createNewFile();
        OutputStream fileOutputStream = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            Unit unit = Unit.INSTANCE;
        } catch(Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, e);
            }
        }
        CloseableKt.closeFinally(fileOutputStream, null);
        AppLogger.debug(this, "Конец сохранения Bitmap изображения в " + fileName, null, 2, null);
        return file;
    }

    /**
     * Public entry to writeFile; the cache path and name are checked for null, the stream is not.
     */
    public final File saveStream(String cachePath, InputStream inputStream, String nameWithFormat) {
        Intrinsics.checkNotNullParameter(cachePath, "cachePath");
        Intrinsics.checkNotNullParameter(nameWithFormat, "nameWithFormat");
        return writeFile(cachePath, inputStream, nameWithFormat);
    }

    public final Uri saveToDownloads(Context context, InputStream in, String nameWithFormat) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(nameWithFormat, "nameWithFormat");
        if(Build.VERSION.SDK_INT >= 29) {
            Uri contentUri;
            // Names ending in jpg, gif, png or bmp, in any case, go to the Images collection; all
            // others go to the general Files collection on the external volume.
            if(new Regex(".(?i:jpg|gif|png|bmp)$").containsMatchIn(nameWithFormat)) {
                contentUri = MediaStore.Images.Media.getContentUri("external");
            } else {
                contentUri = MediaStore.Files.getContentUri("external");
            }
            ContentValues values = new ContentValues();
            values.put("_display_name", nameWithFormat);
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            Intrinsics.checkNotNull(contentUri);
            return copyToMediaStore(contentResolver, contentUri, values, in);
        }
        // Below API 29 the file goes straight into the public Downloads folder, and the caller
        // gets a FileProvider content URI for it.
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile().toString();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "toString(...)");
        return FileProvider.Companion.getUri(context, writeFile(absolutePath, in, nameWithFormat));
    }

    /**
     * Uses 1024-based units with integer division, so 1536 gives "1 KB" and 1073741823 gives "1023
     * MB"; null gives "0 B".
     */
    public final String formatFileSize(Long size) {
        if(size == null) {
            return "0 B";
        }
        if(size >= 1099511627776L) {
            return (size / 1099511627776L) + " TB";
        }
        if(size >= 1073741824) {
            return (size / 1073741824) + " GB";
        }
        if(size >= 1048576) {
            return (size / 1048576) + " MB";
        }
        if(size >= 1024) {
            return (size / 1024) + " KB";
        }
        return size + " B";
    }

    // Ensures the file resolves to a location within the base folder
    private static void requireInside(File base, File file, String fileName) throws IOException {
        String basePath = base.getCanonicalPath();
        if(!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if(!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Недопустимое имя файла: " + fileName);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is;
        // callers infer T as an unchecked type and need no throws clause.
        throw (T) thrown;
    }
}
