package app.account;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a client notification is about, by its kind: a tax event (EventContent), a salary payment, a recovered
 * amount, an SBP registration (LinkedDocModel), an SBP QR code (MerchantSummary) or an SBP invoice.
 */
public abstract class ContentBase implements Parcelable {
    protected ContentBase(DefaultConstructorMarker marker) {
    }
}
