// Stand-in for Compose's font-resolution interceptor (see androidx/compose/runtime/Composition.kt); its
// implementers here change nothing, so it declares nothing.
package androidx.compose.ui.text.font

interface PlatformResolveInterceptor
