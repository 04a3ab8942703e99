package app.session.state

// One entry for a key.
class SessionUpdate(@JvmField val key: String, @JvmField val entry: Any?)
