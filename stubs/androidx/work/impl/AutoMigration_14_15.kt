// Temporary stand-in: the first-commit file src/main/java/androidx/work/impl/AutoMigration_14_15.kt is not in the
// build yet, and the logout node factories construct it as `AutoMigration_14_15(29)`. Delete this file when that
// file comes into the build.
package androidx.work.impl

class AutoMigration_14_15(@JvmField val classId: Int)
