package app.lazyinit

import kotlin.reflect.KProperty

/**
 * A property delegate that computes its value on the first read and keeps it, with no locking.
 */
class NotThreadSafeLazyFactory<T>(initializer: () -> T) {

    private val value by lazy(LazyThreadSafetyMode.NONE, initializer)

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
