package contract;

import view.SignKeyView;

/** The sign key screen as SelectSignKeyActivity implements it: the same calls as SignKeyView. */
public interface SelectSignKeyView extends SignKeyView {
}
