// Stand-in for the rich-text editor library's edit text (served only as an AAR).
package io.element.android.wysiwyg

import android.content.Context
import android.widget.EditText

class EditorEditText(context: Context) : EditText(context)
