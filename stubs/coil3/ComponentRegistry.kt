// Stand-in for coil's component registry (coil is served only for Android as an AAR), as the app uses the
// name: a builder that holds five values and makes the registry.
package coil3

class ComponentRegistry {
    class Builder {
        var interceptors: Any? = null
        var mappers: Any? = null
        var keyers: Any? = null
        var lazyFetcherFactories: Any? = null
        var lazyDecoderFactories: Any? = null

        fun build(): ComponentRegistry = ComponentRegistry()
    }
}
