// Stand-in for AppCompat's AppCompatEditText (served only as an AAR): a plain EditText.
package androidx.appcompat.widget

class AppCompatEditText(context: android.content.Context) : android.widget.EditText(context)
