package x6

import io.flutter.plugin.common.MessageCodec

/** The message codec of the host APIs; the in-process messenger passes messages as objects. */
class HostApiCodec : MessageCodec
