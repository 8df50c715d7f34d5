package app.payment.util;

import app.payment.model.BankLookupRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFlagsKt {

    public static final boolean isEnabledFlag(BankLookupRequest bankLookupRequest) {
        Intrinsics.checkNotNullParameter(bankLookupRequest, "<this>");
        // The flag is the third-party payment switch (field IS_TAX_FOR_THIRD_PARTY, "1" when checked, see
        // ThirdPartySwitchViewProcessor). Only the exact string "1" enables the flag. A null or any other value gives false.
        return Intrinsics.areEqual(bankLookupRequest.getField("IS_TAX_FOR_THIRD_PARTY").getValue(), "1");
    }

}
