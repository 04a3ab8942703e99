// Stand-in for Flutter's MethodCodec: the stand-in messenger hands calls over already decoded.
package io.flutter.plugin.common;

public interface MethodCodec {
}
