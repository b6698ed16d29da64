// Stand-in for the okio.AsyncTimeout companion as the app's code calls it: `AsyncTimeout.Companion()`. okio's
// own companion has no public constructor, so the code names this class instead.
package okio.impl

class AsyncTimeout {
    class Companion
}
