package compose.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import n0.i0_2
import n0.j0_2

/**
 * Creates a [ComposableLambda] remembered in [composer], or updates the remembered one with [block].
 *
 * @param composer The composer into which the [ComposableLambda] will be remembered.
 * @param key A key that is used to mark the slot in the composition data that will be occupied by the composable lambda.
 * @param block The body of the [ComposableLambda] that will be invoked.
 */
fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda {
  // The group key is the caller's key rotated left by one bit, so key 3 marks group 6.
  composer.startReplaceableGroup(Integer.rotateLeft(key, 1))
  val slot = composer.rememberedValue()
  val lambda: ComposableLambdaImpl
  // Reusing the remembered instance keeps its identity stable across recompositions; update only
  // swaps in the new block.
  if (slot === Composer.Empty) {
    lambda = ComposableLambdaImpl(key, tracked, block)
    composer.updateRememberedValue(lambda)
  } else {
    // Assumes this group's slot only ever holds a ComposableLambdaImpl.
    lambda = slot as ComposableLambdaImpl
    lambda.update(block)
  }
  composer.endReplaceableGroup()
  return lambda
}

/**
 * Creates a [ComposableLambda] that is not remembered.
 *
 * @param block The body of the [ComposableLambda] that will be invoked.
 */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
  ComposableLambdaImpl(key, tracked, block)

/**
 * Shifts [value] into the bits of [slot]: three bits per slot after one low bit, slot indexes wrapping every ten slots.
 */
fun shiftLeftForSlot(value: Int, slot: Int) =
  value shl (slot % 10 * 3 + 1)

fun slotOneShift(slot: Int) = shiftLeftForSlot(1, slot)

fun slotTwoShift(slot: Int) = shiftLeftForSlot(2, slot)

// True when there is no a, when a is invalid, or when b is the same as a or shares its b().
fun isEquivalentRecord(
  a: i0_2?,
  b: i0_2?
): Boolean {
  if (a == null) return true
  // When a is present, b must also be a j0_2, so a null b gives false.
  if (a is j0_2 && b is j0_2) {
    if (!a.c() || a == b || a.b() == b.b()) return true
  }
  return false
}
