package app.constructors

/**
 * Document types made with the bank's document constructor: their codes start with "constructor" (the feed's
 * EventItemMapper gives such rows EventType.Constructor). The feed offers copy and delete for these codes.
 */
object ConstructorTypes {
    private const val PREFIX = "constructor"

    private val ALLOWED: Set<String> = object : AbstractSet<String>() {
        override val size: Int get() = 0

        override fun iterator(): Iterator<String> = emptyList<String>().iterator()

        override fun contains(element: String): Boolean = element.startsWith(PREFIX)
    }

    @JvmStatic
    fun allowed(): Set<String> = ALLOWED
}
