/*
 * Passes one permission request's outcome to Unity's callback interface when run, reporting
 * granted, denied, or denied-and-don't-ask-again from the stored result code and rationale flag.
 */
package permissions;

import android.content.pm.PackageManager;
import android.os.Build;

import com.unity3d.player.IPermissionRequestCallbacks;

class PermissionCallbackRunner implements Runnable {

    private IPermissionRequestCallbacks callbacks;
    private int result;
    private String permissionName;

    /**
     * Read only when the result is a denial, and only matters below API 30.
     */
    private boolean shouldShowRationale;

    PermissionCallbackRunner(PermissionRequester requester, IPermissionRequestCallbacks cb, String name, int res, boolean shouldShowRationale) {
        this.callbacks = cb;
        this.permissionName = name;
        this.result = res;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public void run() {
        // Result codes other than granted or denied match no case, so no callback fires.
        switch(this.result) {
        case PackageManager.PERMISSION_GRANTED: // 0 (granted)
            this.callbacks.onPermissionGranted(this.permissionName);
            break;

        case PackageManager.PERMISSION_DENIED: // -1 (denied)
            // Before API 30, a denial without rationale means "don't ask again"
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !shouldShowRationale) {
                this.callbacks.onPermissionDeniedAndDontAskAgain(this.permissionName);
            }
            else {
                // Reached on API 30 and above whatever the flag, or on older versions when a
                // rationale should still be shown.
                this.callbacks.onPermissionDenied(this.permissionName);
            }
            break;
        }
    }
}
