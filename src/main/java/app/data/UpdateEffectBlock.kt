/*
 * Returns a copy of the preference with only its effect name replaced.
 */
package app.data

import ai.rendaro.apps.xootopia.UserPreference

class UpdateEffectBlock(private val effect: String) {
    operator fun invoke(userPreference: UserPreference) =
        userPreference.toBuilder().setEffectName(effect).build()
}
