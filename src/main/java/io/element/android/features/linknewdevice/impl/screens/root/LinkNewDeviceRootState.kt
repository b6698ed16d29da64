/*
 * An empty state class with no constructor parameters or members.
 */
package io.element.android.features.linknewdevice.impl.screens.root

import com.vireowork.vireo.R

class LinkNewDeviceRootState
