/*
 * Computes a key's bytes on demand and caches them behind a weak reference, so they are computed
 * again once collected. Synchronizing on the key keeps two threads from computing at the same
 * time.
 */
package app.parcel;

import java.lang.ref.WeakReference;

abstract class LazyByteKey extends ByteKey {
    /**
     * One shared empty reference makes the first getBytes see null and call computeBytes.
     */
    private static final WeakReference emptyRef = new WeakReference((Object) null);
    private WeakReference cachedBytes = emptyRef;

    protected abstract byte[] computeBytes();

    LazyByteKey(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getBytes() {
        byte[] bytes;
        synchronized (this) {
            bytes = (byte[]) this.cachedBytes.get();
            if (bytes == null) {
                bytes = computeBytes();
                this.cachedBytes = new WeakReference(bytes);
            }
        }
        // The local variable holds a strong reference, so the returned array cannot be collected
        // while the caller uses it.
        return bytes;
    }
}
