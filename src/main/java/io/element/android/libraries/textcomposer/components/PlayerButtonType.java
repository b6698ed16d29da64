/*
 * Two player button states, Play and Pause; at class load the static block wraps values() into
 * ENTRIES, keeping declared order.
 */
package io.element.android.libraries.textcomposer.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlayerButtonType {
    Play,
    Pause;

    private static final EnumEntries<PlayerButtonType> ENTRIES;

    static {
        PlayerButtonType[] constants = values();
        ENTRIES = EnumEntriesKt.enumEntries(constants);
    }
}
