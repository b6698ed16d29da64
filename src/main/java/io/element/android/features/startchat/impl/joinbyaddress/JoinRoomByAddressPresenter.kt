/*
 * Declares an empty class nesting a Factory whose Impl only keeps its arguments.
 */
package io.element.android.features.startchat.impl.joinbyaddress

class JoinRoomByAddressPresenter {
    interface Factory {
        class Impl(vararg val deps: Any?)
    }
}
