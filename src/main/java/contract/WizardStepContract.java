package contract;

import account.OwnerDetails;

/**
 * The cash request's client step as its wizard and presenter drive it: moves forward or back once the form
 * is valid, clears the identity document's type, fills the identity document from the client's agreement,
 * and shows a warning.
 */
public interface WizardStepContract {

    boolean isFormValid();

    void onStepForward();

    void onStepBackward();

    void resetIdentityType();

    void onDocumentInfo(OwnerDetails info);

    void showDialog(int stringRes);
}
