package signals

/** Listens for the outcome of a request. */
class SignalListener
