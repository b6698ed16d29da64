// Stand-in for coil3.ComponentRegistry as the app uses the name: its Builder holds five values, and makes
// the registry.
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
