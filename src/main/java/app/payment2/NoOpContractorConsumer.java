/*
 * Contractor callback that ignores its argument; IndicatorFieldPresenter keeps it until a search
 * with results installs a real one.
 */
package app.payment2;

import app.indicator.model.ContractorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpContractorConsumer extends Lambda<Unit> implements Function1<ContractorItem, Unit> {
    public static final NoOpContractorConsumer INSTANCE = new NoOpContractorConsumer();

    NoOpContractorConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(ContractorItem it) {
        return Unit.INSTANCE;
    }
}
