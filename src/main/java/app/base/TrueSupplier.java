package app.base;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Условие закрытия активити по кнопке «Назад» по умолчанию: всегда true.
 */
final class TrueSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    /**
     * Shared stateless instance, used by BaseActivity as the default back condition.
     */
    public static final TrueSupplier INSTANCE = new TrueSupplier();

    TrueSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
