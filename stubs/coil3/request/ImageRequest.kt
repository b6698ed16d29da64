// Stand-in for coil's ImageRequest (coil3 is not a dependency): a request made in a context.
package coil3.request

import android.content.Context

class ImageRequest(val context: Context)
