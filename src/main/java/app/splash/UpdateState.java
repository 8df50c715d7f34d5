package app.splash;

import app.util.PackagesManager;

import java.util.Locale;

/**
 * How this installation can take an update: Pending through the store's in-app update, Failed
 * (the store cannot update it) by downloading the package that the bank's URL names, Message by
 * opening the page that the URL names, Stopped not at all.
 */
public abstract class UpdateState {
    private final UpdateInfo info;

    private UpdateState(UpdateInfo info) {
        this.info = info;
    }

    public final UpdateInfo getInfo() {
        return info;
    }

    public static final class Pending extends UpdateState {
        public Pending(UpdateInfo info) {
            super(info);
        }
    }

    public static final class Failed extends UpdateState {
        public Failed(UpdateInfo info) {
            super(info);
        }
    }

    public static final class Message extends UpdateState {
        private final String text;

        public Message(UpdateInfo info, String text) {
            super(info);
            this.text = text;
        }

        public final String getText() {
            return text;
        }
    }

    public static final class Stopped extends UpdateState {
        public Stopped(UpdateInfo info) {
            super(info);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public static UpdateState create(PackagesManager packagesManager, UpdateInfo info) {
            if (packagesManager.isInstalledFromStore()) {
                return new Pending(info);
            }
            String url = info.getUrl();
            if (hasText(url)) {
                return url.trim().toLowerCase(Locale.ROOT).endsWith(".apk") ? new Failed(info) : new Message(info, url.trim());
            }
            return new Stopped(info);
        }

        private static boolean hasText(String text) {
            return text != null && text.trim().length() != 0;
        }
    }
}
