package app.branch;

/**
 * Handed out by di.AppComponent.branchMapComponent(); no screen reaches it yet.
 */
public interface BranchMapComponent {
}
