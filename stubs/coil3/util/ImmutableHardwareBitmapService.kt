// Stand-in for the class the developer settings name coil3.util.ImmutableHardwareBitmapService (an R8-merged
// name: Coil's own class of that name is not public and has nothing to do with colours). It is what the
// colour picker dialog is handed, holding one flag.
package coil3.util

class ImmutableHardwareBitmapService(val allowHardware: Boolean)
