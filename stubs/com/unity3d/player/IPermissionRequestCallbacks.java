// Stand-in for the engine's interface; the game implements it and hands it in.
package com.unity3d.player;

public interface IPermissionRequestCallbacks {
    void onPermissionGranted(String permissionName);
    void onPermissionDenied(String permissionName);
    void onPermissionDeniedAndDontAskAgain(String permissionName);
}
