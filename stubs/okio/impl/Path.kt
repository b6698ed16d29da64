// Stand-in for the okio.Path companion as the app's code calls it: `Path.Companion(0)` builds a value holding an
// id. okio's own Path has no such constructor, so the code names this class instead.
package okio.impl

class Path {
    class Companion(val id: Int)
}
