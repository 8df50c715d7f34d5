package attachment.item;

import android.net.Uri;

/**
 * Where an attachment of a document stands on this device: not loaded (Idle), being loaded, loaded (with the
 * file's uri), failed, waiting to be sent again (Retry, Pending) or cancelled. States of one kind are equal
 * whatever they carry, so the list compares them with the INSTANCE of each kind.
 */
public abstract class AttachmentState {

    private AttachmentState() {
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static final class Idle extends AttachmentState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Loading extends AttachmentState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /** Loaded: the file is on this device at uri. */
    public static final class Downloaded extends AttachmentState {
        public static final Downloaded INSTANCE = new Downloaded(null);

        private final Uri uri;

        public Downloaded(Uri uri) {
            this.uri = uri;
        }

        public final Uri getUri() {
            return uri;
        }
    }

    public static final class Failed extends AttachmentState {
        public static final Failed INSTANCE = new Failed(null);

        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }
    }

    public static final class Retry extends AttachmentState {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    public static final class Pending extends AttachmentState {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    public static final class Cancelled extends AttachmentState {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
        }
    }
}
