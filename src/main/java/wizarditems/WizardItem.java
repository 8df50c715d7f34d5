package wizarditems;

/** An item of a wizard's list (wizard2.WizardView.showItems); no caller reads a member of it. */
public interface WizardItem {
}
