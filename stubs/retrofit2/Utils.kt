// Stand-in for retrofit's Utils (no retrofit jar, see Callback.kt): rethrows the errors the VM can't go on after.
package retrofit2

object Utils {
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is LinkageError) throw t
    }
}
