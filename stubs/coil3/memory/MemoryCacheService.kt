// Stand-in for the name coil3.memory.MemoryCacheService as R8-merged FlowRedux code uses it (Coil is not in
// the build): a small holder of a kind id and a value, here the inState builder block an action belongs to.
package coil3.memory

class MemoryCacheService(val kind: Int, val value: Any?)
