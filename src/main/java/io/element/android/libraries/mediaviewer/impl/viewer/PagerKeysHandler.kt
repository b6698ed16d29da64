/*
 * Holds only a Data class, pairing a key list with a lastUpdate number.
 */
package io.element.android.libraries.mediaviewer.impl.viewer

class PagerKeysHandler {
    class Data(val keys: List<Any?>, val lastUpdate: Long)
}
