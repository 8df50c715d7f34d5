package app.account;

import java.util.List;

import app.account.types.ContactType;
import app.splash.UpdateStatus;

/**
 * The bank's environment as the app reads it before and after log-in (GET environment, mapped by
 * mapper2.UserMapper, which hands the values over in this constructor's order): whether the demo log-in is
 * offered, the registration and manual links, the update that the bank asks for, the bank's contact text and how
 * the client is reached.
 */
public final class EnvironmentInfoModel {

    private final boolean available;
    private final boolean useAuthUrl;
    private final String url;
    private final String manualUrl;
    private final int attempts;
    private final boolean signingCertificateValid;
    private final String updateMessage;
    private final String minimumVersion;
    private final long id;
    private final boolean needsAuth;
    private final boolean required;
    private final String updateUrl;
    private final String targetVersion;
    private final String updateDescription;
    private final UpdateStatus updateStatus;
    private final String statusCode;
    private final String description;
    private final String title;
    private final List<String> roles;
    private final ContactType contactType;

    public EnvironmentInfoModel(boolean available, boolean useAuthUrl, String url, String manualUrl, int attempts,
            boolean signingCertificateValid, String updateMessage, String minimumVersion, long id, boolean needsAuth,
            boolean required, String updateUrl, String targetVersion, String updateDescription, UpdateStatus updateStatus,
            String statusCode, String description, String title, List<String> roles, ContactType contactType) {
        this.available = available;
        this.useAuthUrl = useAuthUrl;
        this.url = url;
        this.manualUrl = manualUrl;
        this.attempts = attempts;
        this.signingCertificateValid = signingCertificateValid;
        this.updateMessage = updateMessage;
        this.minimumVersion = minimumVersion;
        this.id = id;
        this.needsAuth = needsAuth;
        this.required = required;
        this.updateUrl = updateUrl;
        this.targetVersion = targetVersion;
        this.updateDescription = updateDescription;
        this.updateStatus = updateStatus;
        this.statusCode = statusCode;
        this.description = description;
        this.title = title;
        this.roles = roles;
        this.contactType = contactType;
    }

    /** The highest access level of a client whose details the More menu shows. */
    public int getAttempts() {
        return attempts;
    }

    /** Leaving (the More menu's log-out) asks the user to confirm first. */
    public boolean isRequired() {
        return required;
    }

    /** The demo log-in is offered. */
    public boolean isAvailable() {
        return available;
    }

    /** The registration link is the bank's own (url) rather than the default. */
    public boolean isUseAuthUrl() {
        return useAuthUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getManualUrl() {
        return manualUrl;
    }

    /** Also decides whether the splash's environment check looks for root access. */
    public boolean isSigningCertificateValid() {
        return signingCertificateValid;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public Long getId() {
        return id;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public UpdateStatus getUpdateStatus() {
        return updateStatus;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public ContactType getContactType() {
        return contactType;
    }
}
