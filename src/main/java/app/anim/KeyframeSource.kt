package app.anim

import app.keyframe.Keyframe

/** The keyframes of an animated value, as an animation reads them. */
interface KeyframeSource {
    fun isEmpty(): Boolean

    fun isValueChanged(progress: Float): Boolean

    fun currentKeyframe(): Keyframe

    fun startDelayProgress(): Float

    fun endProgress(): Float

    fun isCachedValueEnabled(progress: Float): Boolean
}
