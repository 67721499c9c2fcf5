/*
 * Requests Android runtime permissions through a headless fragment and reports each outcome to the
 * given callbacks. request attaches a fresh fragment on the UI thread and then asks, and the
 * result handler runs one callback runner per permission before removing the fragment.
 */
package permissions;

import android.app.Activity;
import android.app.Fragment;

import com.unity3d.player.IPermissionRequestCallbacks;

/**
 * Headless fragment that requests permissions and runs a PermissionCallbackRunner for each.
 */
public class PermissionRequester extends Fragment {

    private IPermissionRequestCallbacks callbacks;

    public static void request(Activity activity, String[] permissionNames, IPermissionRequestCallbacks callbacks) {
        PermissionRequester requester = new PermissionRequester();
        requester.callbacks = callbacks;
        activity.runOnUiThread(() -> {
            // commitNow adds the fragment at once, so it is attached before requestPermissions is
            // called.
            activity.getFragmentManager().beginTransaction().add(requester, null).commitNow();
            requester.requestPermissions(permissionNames, 0);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // Each runner gets the permission name, its grant result at the same index and the
            // rationale flag.
            new PermissionCallbackRunner(this, this.callbacks, permissions[i], grantResults[i], shouldShowRequestPermissionRationale(permissions[i])).run();
        }
        getFragmentManager().beginTransaction().remove(this).commitNow();
    }
}
