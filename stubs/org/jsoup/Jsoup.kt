// Stand-in for the name org.jsoup.Jsoup as merged code used it (an R8-merged name: jsoup's own class of that
// name has none of the members put on it).
package org.jsoup

object Jsoup
