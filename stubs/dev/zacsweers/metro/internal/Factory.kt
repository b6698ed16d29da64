// Stand-in for Metro's internal Factory type (dev.zacsweers.metro.internal).
package dev.zacsweers.metro.internal

import dev.zacsweers.metro.Provider

interface Factory<T> : Provider<T>
