package io.element.android.libraries.designsystem.components.avatar

/**
 * What an avatar shows: the picture at url, else the first letter of name, else of id.
 */
data class AvatarData(
    val id: String,
    val name: String?,
    val url: String? = null,
) {
    val initial: String
        get() = (name?.takeIf { it.isNotBlank() } ?: id.trimStart('@', '!', '#')).take(1).uppercase()
}
