package app.archive;

/**
 * Handed out by di.AppComponent.archiveComponentBuilder(); no screen reaches it yet.
 */
public interface ArchiveComponent {

    interface Builder {
    }
}
