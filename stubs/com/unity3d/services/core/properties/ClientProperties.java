// Stand-in for Unity's client properties (an ad service, not rebuilt): the game id.
package com.unity3d.services.core.properties;

public class ClientProperties {
    public static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
