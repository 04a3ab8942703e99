package x6

typealias f_2 = io.flutter.plugin.common.BinaryMessenger
