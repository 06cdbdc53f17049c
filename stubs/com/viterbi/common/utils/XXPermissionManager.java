// Stand-in for the maker's base library (com.viterbi.common), which no registry serves: answers at
// once when every permission is granted, otherwise asks Android and answers with its result.
package com.viterbi.common.utils;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class XXPermissionManager {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean granted);
    }

    public static void requestPermissions(Context context, boolean showTips, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= PermissionManager.checkPermissions(context, permission);
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> request = ((ComponentActivity) context).getActivityResultRegistry().register(
                "XXPermissionManager#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0] = request;
        request.launch(permissions);
    }
}
