/*
 * Copies a limit response's type, amount and currency into a Limit through one shared instance.
 */
package mapper2;

import api.response.LimitResponse;
import app.account.Limit;
import app.mapper3.ListMapper;

public final class LimitMapper extends ListMapper<LimitResponse, Limit> {

    public static final LimitMapper INSTANCE = new LimitMapper();

    private LimitMapper() {
    }

    @Override
    public Limit map(LimitResponse from) {
        // No field is converted or defaulted, so nulls pass through.
        return new Limit(
                from.getType(),
                from.getAmount(),
                from.getCurrency()
        );
    }
}
