// Stand-in for Unity's services entry (type only) (an ad service, not rebuilt).
package com.unity3d.services;

public class UnityServices {
}
