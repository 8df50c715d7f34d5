/*
 * Copies one stream into another in fixed-size chunks, fills a byte range until it is full or the
 * input ends, and reads a whole stream into a byte array. None of these helpers closes or flushes
 * the streams it is given.
 */
package app.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Вспомогательный класс c IO хелперами
 *
 */
public final class StreamUtils {
    private static int BUFFER_SIZE = 4096;

    public static void copy(final InputStream in, final OutputStream out) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];
        int bytes;
        // Loops until read returns a negative count at end of stream. A zero-length read writes
        // nothing and the loop goes on.
        while ((bytes = in.read(buffer, 0, buffer.length)) >= 0) {
            out.write(buffer, 0, bytes);
        }
    }

    public static int readFully(final InputStream in, final byte[] buffer) throws IOException {
        return readFullyAt(in, buffer, 0, buffer.length);
    }

    public static int readFullyAt(final InputStream in, final byte[] buffer, final int offset, final int length) throws IOException {
        int totalRead = 0;
        // Repeats reads because one read may return fewer bytes than asked. Example: a 10-byte
        // stream read with length 16 returns 10, so a result below length means the input ended.
        while (totalRead < length) {
            final int bytesRead = in.read(buffer, offset + totalRead, length - totalRead);
            if (bytesRead < 0) {
                break;
            }
            totalRead += bytesRead;
        }
        return totalRead;
    }

    public static byte[] readAllBytes(final InputStream in) throws IOException {
        final ByteArrayOutputStream result = new ByteArrayOutputStream();
        // Holds the entire stream in memory before returning the array.
        StreamUtils.copy(in, result);
        return result.toByteArray();
    }
}
