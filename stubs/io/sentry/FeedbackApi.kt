// Stand-in for io.sentry.FeedbackApi as the app uses the name: a holder of one value in `scopes`.
package io.sentry

class FeedbackApi {
    var scopes: Any? = null
}
