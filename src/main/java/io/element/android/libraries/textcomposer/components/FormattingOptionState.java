/*
 * Three formatting option states; at class load the static block wraps values() in declared order,
 * Default, Selected, Disabled, into ENTRIES.
 */
package io.element.android.libraries.textcomposer.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FormattingOptionState {
    Default,
    Selected,
    Disabled;

    private static final EnumEntries<FormattingOptionState> ENTRIES;

    static {
        FormattingOptionState[] constants = values();
        ENTRIES = EnumEntriesKt.enumEntries(constants);
    }
}
