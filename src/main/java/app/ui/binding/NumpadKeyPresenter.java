package app.ui.binding;

/**
 * The type of the PIN entry's and the dialog form's included slot (PinEntryBinding.presenter,
 * DialogFormBinding.includedLayout). No line calls a member of it.
 */
public interface NumpadKeyPresenter {
}
