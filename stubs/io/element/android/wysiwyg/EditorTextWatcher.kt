// Stand-in for the rich-text editor library's text watcher (served only as an AAR): the watchers it passes
// each change on to.
package io.element.android.wysiwyg

import android.text.TextWatcher

class EditorTextWatcher {
    val nestedWatchers = ArrayList<TextWatcher>()
}
