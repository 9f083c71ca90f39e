/*
 * Checks the gallery permission and, only when it is missing, registers a one-shot launcher that
 * asks for it.
 */
package com.torvato.lib_base.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object JtXXPermissions {
    /** Runs [onGranted] once the app may read the gallery, asking the user first when it may not. */
    fun requestGallery(activity: ComponentActivity, onGranted: () -> Unit) {
        // From API 33, images need READ_MEDIA_IMAGES; older versions use READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        var launcher: ActivityResultLauncher<String>? = null
        // Registering through the registry is not tied to the lifecycle, so the callback
        // unregisters its own launcher. If the user denies, nothing runs.
        launcher = activity.activityResultRegistry.register("gallery_permission", ActivityResultContracts.RequestPermission()) { granted ->
            launcher?.unregister()
            if (granted) onGranted()
        }
        launcher.launch(permission)
    }
}
