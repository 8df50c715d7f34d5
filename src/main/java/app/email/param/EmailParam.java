package app.email.param;

import android.os.Parcelable;

/**
 * What the e-mail dialog sends: each kind names the bank call that EmailDialogPresenter.sendEmail makes for it.
 * It travels in the dialog's arguments, so each kind is Parcelable. The files also name it
 * emailparams.SbpB2bPreProcessor.
 */
public abstract class EmailParam implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
