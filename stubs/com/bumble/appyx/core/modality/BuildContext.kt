// Stand-in for Appyx's BuildContext (com.bumble.appyx.core.modality): what a node is built with.
package com.bumble.appyx.core.modality

class BuildContext
