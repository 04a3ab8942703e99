package ads.operation

/** Holds the sender that recorded user events go out through. */
class OperationHolder(@JvmField val sender: Any?)
