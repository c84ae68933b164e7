package team

import androidx.annotation.Keep

/** A team of the team selection, kept in settings as JSON. */
@Keep
data class TeamModel(
    val name: String,
    val url: String,
    val selected: Boolean
)
