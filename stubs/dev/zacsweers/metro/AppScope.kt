// Stand-in for Metro's AppScope scope key (dev.zacsweers.metro).
package dev.zacsweers.metro

abstract class AppScope private constructor()
