/*
 * An empty class with no members, state or constructor parameters.
 */
package io.element.android.features.rageshake.impl

class DefaultRageshakeFeatureAvailability
