/*
 * Lets a persistent trie map be keyed by CompositionLocal and hold State values, with one shared
 * empty instance from the companion. Each lookup override passes straight to the PersistentHashMap
 * version, so reads follow that trie.
 */
package compose.lambda

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import n0.l_2

/**
 * A persistent hash map with [CompositionLocal] keys and [State] values.
 */
class PersistentCompositionLocalMap(
  node: TrieNode<CompositionLocal<Any?>, State<Any?>>,
  size: Int
) : PersistentHashMap<CompositionLocal<Any?>, State<Any?>>(node, size), l_2 {
  /**
   * Empty is built once by casting the untyped TrieNode.EMPTY root to this map's key and value
   * types with size 0; empty() hands back that same instance to every caller.
   */
  companion object {
    @Suppress("UNCHECKED_CAST")
    private val Empty: PersistentCompositionLocalMap = PersistentCompositionLocalMap(
      TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, State<Any?>>,
      0
    )

    fun empty(): PersistentCompositionLocalMap = Empty
  }

  /**
   * None of these overrides changes behaviour; each forwards its argument unchanged to the
   * superclass.
   */
  override fun containsKey(key: CompositionLocal<Any?>): Boolean = super.containsKey(key)

  override fun containsValue(value: State<Any?>): Boolean = super.containsValue(value)

  override fun get(key: CompositionLocal<Any?>): State<Any?>? = super.get(key)

  override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: State<Any?>): State<Any?> =
    super.getOrDefault(key, defaultValue)
}
