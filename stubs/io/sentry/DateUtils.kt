// Stand-in for the name io.sentry.DateUtils as merged code used it (an R8-merged name: Sentry's own class of
// that name has none of the members put on it).
package io.sentry

object DateUtils
