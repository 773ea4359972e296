package app.keyframe

/** One keyframe of a Lottie animation. */
typealias Keyframe = com.airbnb.lottie.value.Keyframe<Any?>
