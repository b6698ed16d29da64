// Stand-in for the name app.cash.molecule.MoleculeKt$$ExternalSyntheticLambda1, an R8-merged lambda class
// (Molecule is served only as a desktop jar without it); only its id 9 body is called: a text field's
// edit-command callback, which applies the commands to the edit processor and reports the new value.
package app.cash.molecule

import androidx.room.concurrent.CloseBarrier

class `MoleculeKt$$ExternalSyntheticLambda1`(private val f0: Any?, private val f1: Any?, private val f2: Any?, private val classId: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(commands: Any?) {
        val value = (f0 as CloseBarrier).apply(commands as List<*>)
        (f1 as (Any?) -> Unit)(value)
    }
}
