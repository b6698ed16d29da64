// Stand-in for Metro's @Inject annotation (dev.zacsweers.metro); read by nothing at run time.
package dev.zacsweers.metro

annotation class Inject
