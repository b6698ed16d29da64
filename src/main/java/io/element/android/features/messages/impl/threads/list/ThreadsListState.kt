/*
 * Declares the thread list state type, which the thread list view receives.
 */
package io.element.android.features.messages.impl.threads.list


class ThreadsListState
