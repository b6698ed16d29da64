/*
 * Declares an empty class with no constructor parameters or members.
 */
package io.element.android.libraries.androidutils.filesize

class AndroidFileSizeFormatter
