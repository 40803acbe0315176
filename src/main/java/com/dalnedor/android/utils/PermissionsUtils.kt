/*
 * Keeps process-wide settings that decide which runtime permissions the app needs, builds that
 * list on demand, and checks or requests it from an activity or fragment. The list is rebuilt from
 * the current settings on every call, so configuration changes must happen before checking or
 * requesting. Grant outcomes arrive through the platform permission callback and can be evaluated
 * with checkPermissionsResult.
 */
package com.dalnedor.android.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionsUtils {
    /**
     * Shared across the process and kept until cleared; addCustomAppPermission keeps it free of
     * duplicates.
     */
    @JvmStatic
    private var customAppPermissions = ArrayList<String>()

    @JvmStatic
    var needBluetooth = false

    @JvmStatic
    var includeFeaLicensePermission = true

    @JvmStatic
    fun addCustomAppPermission(permission: String) {
        if(!customAppPermissions.contains(permission))
            customAppPermissions.add(permission)
    }

    @JvmStatic
    fun clearCustomAppPermission() {
        customAppPermissions.clear()
    }

    @JvmStatic
    private fun populatePermissionsList(): ArrayList<String> {
        val permissions = ArrayList<String>()

        // READ_PHONE_STATE is added only on API 26 through 28, and only while the flag is set.
        if(includeFeaLicensePermission &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
            permissions.add(Manifest.permission.READ_PHONE_STATE)

        if(needBluetooth) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
            // Custom permissions are appended last and are not checked against the built-in ones,
            // so a permission can appear twice, e.g. a custom ACCESS_FINE_LOCATION while
            // needBluetooth is true.
            permissions.addAll(customAppPermissions)
        return permissions
    }

    /**
     * @return true if the permission is granted or in a version less than Marshmallow
     */
    @SuppressLint("NewApi")
    private fun checkPermissions(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Method to check all required permissions are granted
     *
     * @return true if all permissions are granted
     */
    @JvmStatic
    fun checkAllRequiredPermissions(context: Context) : Boolean {
        // An empty list returns true, so when no permission is configured nothing counts as
        // missing.
        for(permission in populatePermissionsList()) {
            if(!checkPermissions(context, permission)) {
                return false
            }
        }
        return true
    }

    @SuppressLint("NewApi")
    @JvmStatic
    fun askForAllRequiredPermissions(activity: Activity, permissionsRequestCode: Int) {
        val permissions = populatePermissionsList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From M on, the activity's own requestPermissions is called; older versions go
            // through ActivityCompat. The result comes back to the activity's callback with
            // permissionsRequestCode.
            activity.requestPermissions(permissions.toTypedArray(), permissionsRequestCode)
        }
        else {
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), permissionsRequestCode)
        }
    }

    @SuppressLint("NewApi")
    @JvmStatic
    fun askForAllRequiredPermissions(fragment: Fragment, permissionsRequestCode: Int) {
        val permissions = populatePermissionsList()
        // Fragment.requestPermissions delivers the result to the fragment's
        // onRequestPermissionsResult with this request code.
        fragment.requestPermissions(permissions.toTypedArray(), permissionsRequestCode)
    }

    @JvmStatic
    fun checkPermissionsResult(permissions: Array<String>, grantResults: IntArray) : Boolean {
        // An empty permissions array, as delivered for an interrupted request, counts as not
        // granted.
        if(permissions.isEmpty()) return false
        // Returns true only if every result is PERMISSION_GRANTED, e.g. [GRANTED, DENIED] gives
        // false; an empty grantResults with a non-empty permissions array folds to true.
        return grantResults.fold(true) { allPermissionsGranted, access ->
            allPermissionsGranted && access == PackageManager.PERMISSION_GRANTED
        }
    }
}
