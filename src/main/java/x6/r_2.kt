package x6

typealias r_2 = io.flutter.plugin.common.MethodChannel
