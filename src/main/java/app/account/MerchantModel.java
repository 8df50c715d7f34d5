package app.account;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The content of a notification about a merchant's SBP QR code (MerchantSummary).
 */
public abstract class MerchantModel extends ContentBase {
    protected MerchantModel(DefaultConstructorMarker marker) {
        super(marker);
    }
}
