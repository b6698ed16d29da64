// Stand-in for coil's component registry (coil is served only for Android as an AAR): a builder makes the
// registry.
package coil3

class ComponentRegistry {
    class Builder {
        fun build(): ComponentRegistry = ComponentRegistry()
    }
}
