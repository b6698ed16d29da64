// Stand-in for the MapLibre scale-bar plugin's widget (served only as an AAR): a plain view that draws nothing.
package org.maplibre.android.plugins.scalebar

class ScaleBarWidget(context: android.content.Context) : android.view.View(context)
