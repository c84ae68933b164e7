package com.main.ui.detail

/** The screens a wallpaper can be set on. */
enum class ScreenTarget {
    HOME_SCREEN,
    LOCK_SCREEN,
    BOTH
}
