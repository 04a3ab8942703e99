// Stand-in for Flutter's MessageCodec: the stand-in messenger hands messages over already decoded.
package io.flutter.plugin.common;

public interface MessageCodec {
}
