/*
 * Checks whether the device declares classic or Low Energy Bluetooth and whether the adapter is
 * on, and asks the user to switch it on through the system enable dialog. checkBTEnabledAndRequest
 * combines these checks, and the user's answer arrives later in onActivityResult under the given
 * request code.
 */
package com.dalnedor.android.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class Bluetooth {
    public static boolean isBLEAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBTAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }

    public static void enableBT(Activity context, int requestCode) {
        context.startActivityForResult(getEnableBTIntent(), requestCode);
    }

    private static Intent getEnableBTIntent() {
        return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    }

    /**
     * Returns false when there is no BluetoothManager or no adapter.
     */
    public static boolean isBTEnabled(Context context) {
        BluetoothManager  bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bm == null) {
            return false;
        }
        BluetoothAdapter ba = bm.getAdapter();
        return (ba != null && ba.isEnabled());
    }

    /**
     * Returns true only if Bluetooth is present and already on. When it is off, it starts the
     * request and returns false; without Bluetooth support it returns false without asking.
     */
    public static boolean checkBTEnabledAndRequest(Activity context, int requestCode) {
        boolean result = false;
        if (isBTAvailable(context)) {
            if (!isBTEnabled(context)) {
                enableBT(context, requestCode);
            } else {
                result = true;
            }
        }
        return result;
    }
}
