package logging

class LogTag(@JvmField val tag: String)
