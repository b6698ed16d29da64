package io.element.android.features.preferences.impl.developer

/** What the developer settings hand to [ColorPickerDialog] besides the colours: one flag, which the dialog does not read. */
class ColorPickerOptions(val allowHardware: Boolean)
