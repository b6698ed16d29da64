package io.element.android.features.migration.impl

/** One of the app's data migrations that the migration presenter is given, with what it was built from. */
class AppMigration(vararg val deps: Any?)
