/*
 * Gives a builder subtype whose node type is Unit; because nothing is stored, any index, target or
 * count passed in is accepted.
 */
package app.cash.molecule

import androidx.work.WorkRequest

/**
 * Applier whose tree operations are all no-ops.
 */
object UnitApplier : WorkRequest.Builder<Unit>(Unit) {
  override fun insertBottomUp(index: Int, instance: Unit) {}
  override fun insertTopDown(index: Int, instance: Unit) {}
  override fun move(from: Int, to: Int, count: Int) {}
  override fun remove(index: Int, count: Int) {}
  override fun onClear() {}
}
