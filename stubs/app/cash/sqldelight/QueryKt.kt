// Stand-in for the class the root view's restart lambda named app.cash.sqldelight.QueryKt (an R8-merged
// name: SQLDelight is not in the build); it holds nothing now: the poll history screen is PollHistoryView.
package app.cash.sqldelight

object QueryKt
