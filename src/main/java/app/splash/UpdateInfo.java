package app.splash;

/**
 * What the bank says about app updates at start: the status, the message to show, the minimum and
 * the newest version, where the new version can be downloaded and what it brings.
 */
public final class UpdateInfo {
    private final UpdateStatus status;
    private final String message;
    private final String minimumVersion;
    private final String url;
    private final String targetVersion;
    private final String description;

    public UpdateInfo(UpdateStatus status, String message, String minimumVersion, String url, String targetVersion, String description) {
        this.status = status;
        this.message = message;
        this.minimumVersion = minimumVersion;
        this.url = url;
        this.targetVersion = targetVersion;
        this.description = description;
    }

    public final UpdateStatus getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final String getMinimumVersion() {
        return minimumVersion;
    }

    public final String getUrl() {
        return url;
    }

    public final String getTargetVersion() {
        return targetVersion;
    }

    public final String getDescription() {
        return description;
    }
}
