package com.melrinia.mobile.presentation.feature.notification.settings.model;

import app.document.status.BaseDocument;

/**
 * The notification channels (e-mail addresses, phones) as the settings screens show them: per channel its document,
 * address, the four event options and whether the address is confirmed.
 */
public final class ChannelSettingsScreenModel {
    private final ChannelSettings[] channels;

    public ChannelSettingsScreenModel(ChannelSettings[] channels) {
        this.channels = channels;
    }

    /** The array itself: the screens replace entries in place. */
    public ChannelSettings[] getChannels() {
        return channels;
    }

    /** One channel: its document, address (email), texts, options, whether it is confirmed and until when a sent confirmation is valid. */
    public static final class ChannelSettings {
        private final BaseDocument document;
        private final String docId;
        private final String channelId;
        private final String docType;
        private final String email;
        private final String operType;
        private final String message;
        private final String buttonText;
        private final ChannelOptions options;
        private final boolean confirmed;
        private final String confirmExpirationTime;

        public ChannelSettings(BaseDocument document, String docId, String channelId, String docType, String email,
                               String operType, String message, String buttonText, ChannelOptions options,
                               boolean confirmed, String confirmExpirationTime) {
            this.document = document;
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.email = email;
            this.operType = operType;
            this.message = message;
            this.buttonText = buttonText;
            this.options = options;
            this.confirmed = confirmed;
            this.confirmExpirationTime = confirmExpirationTime;
        }

        /** Bit 1024 of mask leaves the expiration time empty. */
        public ChannelSettings(BaseDocument document, String docId, String channelId, String docType, String email,
                               String operType, String message, String buttonText, ChannelOptions options,
                               boolean confirmed, String confirmExpirationTime, int mask, Object marker) {
            this(document, docId, channelId, docType, email, operType, message, buttonText, options, confirmed,
                    (mask & 1024) != 0 ? "" : confirmExpirationTime);
        }

        /** A copy; each set bit of mask (bit i = the i-th field) keeps this channel's value. */
        public static ChannelSettings copy$default(ChannelSettings c, BaseDocument document, String docId,
                                                   String channelId, String docType, String email, String operType,
                                                   String message, String buttonText, ChannelOptions options,
                                                   boolean confirmed, String confirmExpirationTime, int mask,
                                                   Object marker) {
            return new ChannelSettings((mask & 1) != 0 ? c.document : document, (mask & 2) != 0 ? c.docId : docId,
                    (mask & 4) != 0 ? c.channelId : channelId, (mask & 8) != 0 ? c.docType : docType,
                    (mask & 16) != 0 ? c.email : email, (mask & 32) != 0 ? c.operType : operType,
                    (mask & 64) != 0 ? c.message : message, (mask & 128) != 0 ? c.buttonText : buttonText,
                    (mask & 256) != 0 ? c.options : options, (mask & 512) != 0 ? c.confirmed : confirmed,
                    (mask & 1024) != 0 ? c.confirmExpirationTime : confirmExpirationTime);
        }

        public BaseDocument getDocument() { return document; }
        public String getDocId() { return docId; }
        public String getChannelId() { return channelId; }
        public String getDocType() { return docType; }
        /** The channel's address (phone or e-mail): StatementsMapper hands it on third, as the setting's channel id. */
        public String getEmail() { return channelId; }
        public String getOperType() { return operType; }
        public String getMessage() { return message; }
        public String getButtonText() { return buttonText; }
        public ChannelOptions getOptions() { return options; }
        public boolean isConfirmed() { return confirmed; }
        public String getConfirmExpirationTime() { return confirmExpirationTime; }
    }

    /** The four events a channel is notified of: entering the system, debits, credits and new letters. */
    public static final class ChannelOptions {
        private final ChannelOption enterSystem;
        private final ChannelOption debit;
        private final ChannelOption credit;
        private final ChannelOption newLetter;

        public ChannelOptions(ChannelOption enterSystem, ChannelOption debit, ChannelOption credit, ChannelOption newLetter) {
            this.enterSystem = enterSystem;
            this.debit = debit;
            this.credit = credit;
            this.newLetter = newLetter;
        }

        public ChannelOption getEnterSystem() { return enterSystem; }
        public ChannelOption getDebit() { return debit; }
        public ChannelOption getCredit() { return credit; }
        public ChannelOption getNewLetter() { return newLetter; }
    }

    /** One event option of a channel: checked or not, and whether the client may change it. */
    public static final class ChannelOption {
        private final String docId;
        private final String channelId;
        private final String docType;
        private final String title;
        private final boolean checked;
        private final String operType;
        private final boolean enabled;

        public ChannelOption(String docId, String channelId, String docType, String title, boolean checked,
                             String operType, boolean enabled) {
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.title = title;
            this.checked = checked;
            this.operType = operType;
            this.enabled = enabled;
        }

        /** A copy; each set bit of mask (bit i = the i-th field) keeps this option's value. */
        public static ChannelOption copy$default(ChannelOption o, String docId, String channelId, String docType,
                                                 String title, boolean checked, String operType, boolean enabled,
                                                 int mask, Object marker) {
            return new ChannelOption((mask & 1) != 0 ? o.docId : docId, (mask & 2) != 0 ? o.channelId : channelId,
                    (mask & 4) != 0 ? o.docType : docType, (mask & 8) != 0 ? o.title : title,
                    (mask & 16) != 0 ? o.checked : checked, (mask & 32) != 0 ? o.operType : operType,
                    (mask & 64) != 0 ? o.enabled : enabled);
        }

        public String getDocId() { return docId; }
        public String getChannelId() { return channelId; }
        public String getDocType() { return docType; }
        public String getTitle() { return title; }
        public boolean isChecked() { return checked; }
        public String getOperType() { return operType; }
        public boolean isEnabled() { return enabled; }
    }
}
