/*
 * Nests a Factory interface whose Impl class only stores its constructor arguments.
 */
package io.element.android.libraries.matrix.impl.workmanager

class VacuumDatabaseWorker {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
