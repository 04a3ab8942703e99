package consent

import signals.SignalListener

/** Hands a request's outcome on to its signal listener. */
class ConsentBridge(@JvmField val listener: SignalListener)
