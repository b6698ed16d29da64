// Stand-in for Compose foundation's interaction source (its class is private there): the press and drag
// interactions of a component; nothing reads them here.
package androidx.compose.foundation.interaction

class MutableInteractionSourceImpl
