// Stand-in for Compose foundation's offset provider (internal there): where a selection handle sits.
package androidx.compose.foundation.text.selection

interface OffsetProvider
