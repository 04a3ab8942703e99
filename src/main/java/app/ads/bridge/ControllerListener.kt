package app.ads.bridge

// Told when a controller's target fails or finishes.
interface ControllerListener {
    fun onFailed(target: Target?, message: String?)

    fun onFinished(target: Target?)
}
