// Stand-in for Appyx's Plugin marker interface (com.bumble.appyx.core.plugin).
package com.bumble.appyx.core.plugin

interface Plugin
