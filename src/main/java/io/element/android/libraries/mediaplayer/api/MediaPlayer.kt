package io.element.android.libraries.mediaplayer.api

class MediaPlayer
