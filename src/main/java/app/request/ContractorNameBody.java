/*
 * Payload pairing a required contractor name with an optional list of accepted warnings; a null
 * list is stored as given.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorNameBody {
    private final String name;
    private final List<String> acceptedWarnings;

    public ContractorNameBody(String name, List<String> acceptedWarnings) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.acceptedWarnings = acceptedWarnings;
    }
}
