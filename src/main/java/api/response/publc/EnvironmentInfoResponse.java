package api.response.publc;

/**
 * The bank's answer about the user's environment before and after log-in: whether the user is
 * authorised and active, the log-in and contacts, the PIN and session settings, the locale, the
 * certificate and key, the authentication type, the status, and the roles as one comma-separated
 * string. Read from JSON by field name; missing values stay null, false or 0.
 */
public final class EnvironmentInfoResponse {
    private boolean authorized;
    private boolean active;
    private String login;
    private String email;
    private int attempts;
    private boolean locked;
    private String pinCode;
    private String phone;
    private Long sessionTimeout;
    private Boolean needsAuth;
    private Boolean required;
    private String locale;
    private String certificate;
    private String keyInfo;
    private String authType;
    private String statusCode;
    private String description;
    private String title;
    private String roles;
    private boolean emailNotification;
    private String productName;

    public EnvironmentInfoResponse() {
    }

    public final boolean isAuthorized() {
        return authorized;
    }

    public final boolean isActive() {
        return active;
    }

    public final String getLogin() {
        return login;
    }

    public final String getEmail() {
        return email;
    }

    public final int getAttempts() {
        return attempts;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final String getPinCode() {
        return pinCode;
    }

    public final String getPhone() {
        return phone;
    }

    public final Long getSessionTimeout() {
        return sessionTimeout;
    }

    public final Boolean getNeedsAuth() {
        return needsAuth;
    }

    public final Boolean isRequired() {
        return required;
    }

    public final String getLocale() {
        return locale;
    }

    public final String getCertificate() {
        return certificate;
    }

    public final String getKeyInfo() {
        return keyInfo;
    }

    public final String getAuthType() {
        return authType;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    public final String getRoles() {
        return roles;
    }

    public final boolean isEmailNotification() {
        return emailNotification;
    }

    /** The name of the bank's product that the answer is for (the VSK confirmation shows it). */
    public final String getProductName() {
        return productName;
    }
}
