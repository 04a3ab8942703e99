package runnables

/** Work posted by a receiver to its owner's handler; kind picks what runs for target. */
class PostedTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
