package app.wallpaper3

/** The screens a wallpaper can be set on. */
enum class ScreenTarget {
    HOME_SCREEN,
    LOCK_SCREEN,
    BOTH
}
