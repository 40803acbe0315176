/*
 * Static helpers for the system document picker, document creation, sharing a file through a
 * FileProvider URI, and small window, orientation, display-density and device queries. Picking and
 * creating are split into two calls: pickFile or createFile starts an activity for a request code,
 * and the caller then passes the Intent it gets back to pickFileHandleResult or
 * createFileHandleResult to reach the content. The class holds no state of its own. The sharing
 * helpers get their Context from DalnedorSdk.
 */
package com.dalnedor.android.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnedor.android.utils.api.DalnedorSdk;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import androidx.core.content.FileProvider;

import com.dalnedor.android.virtualotp.R;

public class Android {
    /**
     * Caps the read at 500000 reads of at most 1024 bytes each. Returns true only when a non-empty
     * payload was written to output.
     */
    public static boolean pickFileHandleResult(Context context, Intent resultData, File output) {
        return pickFileHandleResult(context, resultData, output, 500000);
    }

    /**
     * Returns false when nothing was read, when the read went over the limit, or when opening or
     * writing output failed; FileOutputStream creates or truncates output.
     */
    public static boolean pickFileHandleResult(Context context, Intent resultData, File output, int size) {
        byte[] data = pickFileHandleResult(context, resultData, size);
        if (data != null && data.length > 0) {
            try (OutputStream os = new FileOutputStream(output)) {
                os.write(data);
                os.flush();
                os.close();
            } catch (IOException e) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    public static byte[] pickFileHandleResult(Context context, Intent resultData) {
        return pickFileHandleResult(context, resultData, 500000);
    }

    /**
     * Returns null when the result carries no URI, the provider reports a null or empty display
     * name, the stream can't be opened, reading throws, or more than maxsize reads occur. Example:
     * with maxsize 2 and a 4000-byte document whose reads each fill the 1024-byte buffer, the
     * third read makes i 3 > 2, so null is returned.
     */
    public static byte[] pickFileHandleResult(Context context, Intent resultData, int maxsize) {
        byte[] data = null;
        Uri uri = pickFileHandleResultGetURI(resultData);
        if (uri != null) {
            String displayName = getDisplayNameFromURI(context, uri);
            // The display name serves only to require that the provider reports a name; its value
            // is not used afterwards.
            if (displayName != null && !displayName.equals("")) {
                try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                    if (is != null) {
                        data = null;
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        boolean tooLarge = false;
                        int i = 0;
                        int x = 0;
                        // maxsize counts the buffer reads, not the bytes
                        while ((x = is.read(buffer)) > 0) {
                            baos.write(buffer, 0, x);
                            i++;
                            if (i > maxsize) {
                                tooLarge = true;
                                break;
                            }
                        }
                        baos.flush();
                        baos.close();
                        is.close();
                        // Bytes already buffered for an oversized document are discarded rather
                        // than returned partially.
                        data = tooLarge ? null : baos.toByteArray();
                    }
                } catch (IOException e) {

                }
            }
        }

        return data;
    }

    public static Uri pickFileHandleResultGetURI(Intent resultData) {
        return resultData != null ? resultData.getData() : null;
    }

    public static String getDisplayNameFromURI(Context context, Uri uri) {
        String displayName = null;
        // A null projection returns every column, and only the first row's DISPLAY_NAME is read.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                // The cursor is closed in finally even if reading the column throws.
                cursor.close();
            }
        }

        return displayName;
    }

    /**
     * Returns true if the device API level is at least newAtLeast
     **/
    public static boolean apiLevelAtLeast(int newAtLeast) {
        // Example: on API 30, apiLevelAtLeast(29) is true and apiLevelAtLeast(31) is false.
        return newAtLeast <= Build.VERSION.SDK_INT;
    }

    /**
     * The flag keeps the screen on only while this window is visible; clearKeepScreenOn removes
     * the same flag.
     */
    public static void setKeepScreenOn(Activity context) {
        Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void clearKeepScreenOn(Activity context) {
        Window window = context.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * These deprecated overloads take mimeTypes before title; the overloads below take title first
     * and build the same intent.
     */
    @Deprecated
    public static void pickFile(@NonNull Activity context, int requestCode, @Nullable Mime.TYPE[] mimeTypes, @NonNull String title) {
        context.startActivityForResult(createPickFileIntent(title, mimeTypes), requestCode);
    }

    @Deprecated
    public static void pickFile(@NonNull Fragment fragment, int requestCode,  @Nullable Mime.TYPE[] mimeTypes,@NonNull String title) {
        fragment.startActivityForResult(createPickFileIntent(title, mimeTypes), requestCode);
    }

    public static void pickFile(@NonNull Activity context, int requestCode, @NonNull String title, @Nullable Mime.TYPE[] mimeTypes) {
        context.startActivityForResult(createPickFileIntent(title, mimeTypes), requestCode);
    }

    public static void pickFile(@NonNull Fragment fragment, int requestCode, @NonNull String title, @Nullable Mime.TYPE[] mimeTypes) {
        fragment.startActivityForResult(createPickFileIntent(title, mimeTypes), requestCode);
    }

    public static void pickFile(@NonNull Activity context, int requestCode, @NonNull String title, String... mimeTypes) {
        context.startActivityForResult(createPickFileIntent(title, mimeTypes), requestCode);
    }

    public static void pickFile(@NonNull Fragment fragment, int requestCode, @NonNull String title, String... mimeTypes) {
        fragment.startActivityForResult(createPickFileIntent(title, mimeTypes), requestCode);
    }

    /**
     * Maps each enum to its MIME string. A null or empty array passes null on, which leaves the
     * picker unfiltered.
     */
    private static Intent createPickFileIntent(String title, Mime.TYPE[] mimeTypes) {
        String[] mimeTypesS = null;
        if (mimeTypes != null && mimeTypes.length > 0) {
            mimeTypesS = new String[mimeTypes.length];
            for (int i=0; i<mimeTypes.length; i++) {
                mimeTypesS[i] = mimeTypes[i].getMimeType();
            }
        }
        return createPickFileIntent(title, mimeTypesS);
    }

    private static Intent createPickFileIntent(String title, String... mimeTypes) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        if (mimeTypes != null && mimeTypes.length > 0) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        }
        return Intent.createChooser(intent, title);
    }

    /**
     * Passes isLocal as true, which asks for local-only documents.
     */
    public final void createFile(@NonNull Context context, @NonNull String title, @NonNull Mime.TYPE mimeType, int requestCode) {
        createFile(context, title, mimeType, requestCode, true);
    }

    public static void createFile(@NonNull Activity context, @NonNull String title, @NonNull Mime.TYPE mimeType, int requestCode) {
        createFile(context, title, mimeType, requestCode, true);
    }

    public static void createFile(@NonNull Fragment fragment, @NonNull String title, @NonNull Mime.TYPE mimeType, int requestCode) {
        createFile(fragment, title, mimeType, requestCode, true);
    }

    /**
     * Unlike the Activity and Fragment variants, this is an instance method. An Activity context
     * gets the result for requestCode; any other context starts a new task and no result comes back.
     */
    public final void createFile(@NonNull Context context, @NonNull String title, @NonNull Mime.TYPE mimeType, int requestCode, boolean isLocal) {
        Intent intent = getIntentChooserCreateFile(title, mimeType, isLocal);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void createFile(@NonNull Activity context, @NonNull String title, @NonNull Mime.TYPE mimeType, int requestCode, boolean isLocal) {
        context.startActivityForResult(getIntentChooserCreateFile(title, mimeType, isLocal), requestCode);
    }

    public static void createFile(@NonNull Fragment fragment, @NonNull String title, @NonNull Mime.TYPE mimeType, int requestCode, boolean isLocal) {
        fragment.startActivityForResult(getIntentChooserCreateFile(title, mimeType, isLocal), requestCode);
    }

    /**
     * title becomes the suggested document name through EXTRA_TITLE, not a dialog title; the
     * chooser itself gets an empty title. SHOW_ADVANCED is put under its raw string key.
     */
    private static Intent getIntentChooserCreateFile(String title, Mime.TYPE mimeType, boolean isLocal) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType.getMimeType());
        intent.putExtra(Intent.EXTRA_TITLE, title);
        if (isLocal) {
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        }
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        return Intent.createChooser(intent, "");
    }

    /**
     * Returns null when the result has no URI. Otherwise the caller owns the returned stream and
     * must close it; FileNotFoundException from the resolver propagates.
     */
    public static OutputStream createFileHandleResult(Context context, Intent resultData) throws FileNotFoundException {
        OutputStream os = null;
        Uri uri = createFileHandleResultGetUri(context, resultData);
        if (uri != null) {
            os = context.getContentResolver().openOutputStream(uri);
        }
        return os;
    }

    /**
     * Reads the URI the same way as pickFileHandleResultGetURI.
     */
    public static Uri createFileHandleResultGetUri(final Context context, final Intent resultData) {
        return resultData != null ? resultData.getData() : null;
    }

    /**
     * Setting the decor view GONE hides the window's contents without finishing the activity;
     * showWindow sets it back to VISIBLE.
     */
    public static void hideWindow(Activity activity) {
        activity.getWindow().getDecorView().setVisibility(View.GONE);
    }

    /**
     * Tolerates a null dialog or window, whereas showWindow(Dialog) requires a non-null dialog.
     */
    public static void hideWindow(Dialog dialog) {
        if(dialog!=null){
            Window window = dialog.getWindow();
            if(window!=null){
                window.getDecorView().setVisibility(View.GONE);
            }
        }
    }

    public static void showWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if(window!=null){
            window.getDecorView().setVisibility(View.VISIBLE);
        }
    }

    public static void showWindow(Activity activity) {
        activity.getWindow().getDecorView().setVisibility(View.VISIBLE);
    }

    /**
     * Looks only at the interface named wlan0, ignoring case. Returns "" when that interface has
     * no hardware address, and "unknown" when there is no such interface or any exception is
     * thrown. Example: bytes 0x0A, 0xFF give "a:", padded to "0a:", then "ff:"; the trailing colon
     * is dropped, leaving "0a:ff".
     */
    public static String getMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    String h = Integer.toHexString(b & 0xFF) + ":";
                    if (h.length() <= 2)
                        h = "0" + h;
                    res1.append(h);
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "unknown";
    }

    /**
     * Returns the density value in dpi, which can be compared with the DPI constants.
     */
    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Averages the physical horizontal and vertical dpi, so 400 and 402 give 401.0.
     */
    public static float getDpiXY(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (metrics.xdpi + metrics.ydpi) / 2;
    }

    /**
     * Density values in dpi, from 120 up to 640.
     */
    public enum DPI {
        LDPI(120),
        MDPI(160),
        HDPI(240),
        XHDPI(320),
        XXHDPI(480),
        XXXHDPI(640);

        private int value;

        DPI(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * True when some configured FileProvider root contains the file and it can be mapped to a
     * content URI.
     */
    public static boolean isFileShareable(File file) {
        return getUriFromFileProvider(file) != null;
    }

    /**
     * The authority is the package name plus ".dalnedorutils.file.provider". An
     * IllegalArgumentException while mapping the file yields null.
     */
    public static Uri getUriFromFileProvider(File file) {
        Uri uri = null;
        try {
            Context context = DalnedorSdk.Companion.context();
            uri = FileProvider.getUriForFile(
                    context,
                    context.getApplicationContext().getPackageName() + ".dalnedorutils.file.provider",
                    file);
        } catch (IllegalArgumentException e) {
        }
        return uri;
    }

    /**
     * Shows a toast when the file can't be mapped. Otherwise it sends the content URI as
     * EXTRA_STREAM and grants read permission so the receiving app can open it.
     */
    public static void shareFile(Activity activity, File file, Mime.TYPE mimeType, String title) {
        Intent intentShareFile = new Intent();
        intentShareFile.setAction(Intent.ACTION_SEND);
        Uri uri = getUriFromFileProvider(file);
        if (uri == null) {
            Toast.makeText(activity, R.string.unable_to_sharefile, Toast.LENGTH_SHORT).show();
        } else {
            intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentShareFile.putExtra(Intent.EXTRA_TEXT, "");
            intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
            intentShareFile.setType(mimeType.getMimeType());
            activity.startActivity(Intent.createChooser(intentShareFile, title));
        }
    }

    /**
     * Returns null for a null context; NameNotFoundException from the package manager propagates.
     */
    public static String getVersionName(final Context context) throws PackageManager.NameNotFoundException {
        String version = null;
        if (context != null) {
            final PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        }
        return version;
    }

    /**
     * Only four rotation and orientation pairs give a value. Example: ROTATION_90 in landscape
     * gives 0 and ROTATION_0 in portrait gives 3. Every other pair, and a null context or
     * WindowManager, gives -1.
     */
    private static int getDisplayRotation(final Context context) {
        int displayRotation = -1;
        if (context != null) {
            final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null) {
                final int ornt = context.getResources().getConfiguration().orientation;
                final int rotation = windowManager.getDefaultDisplay().getRotation();

                switch (rotation) {
                    case Surface.ROTATION_0:
                        if (ornt == Configuration.ORIENTATION_PORTRAIT) {
                            displayRotation = 3;
                        }
                        break;
                    case Surface.ROTATION_90:
                        if (ornt == Configuration.ORIENTATION_LANDSCAPE) {
                            displayRotation = 0;
                        }
                        break;
                    case Surface.ROTATION_180:
                        if (ornt == Configuration.ORIENTATION_PORTRAIT) {
                            displayRotation = 1;
                        }
                        break;
                    case Surface.ROTATION_270:
                        if (ornt == Configuration.ORIENTATION_LANDSCAPE) {
                            displayRotation = 2;
                        }
                        break;
                    default:
                }
            }
        }

        return displayRotation;
    }

    /**
     * Locks to the current orientation with the USER_ variants, so the two landscape or two
     * portrait directions still follow the sensor and the user's rotation setting. Any orientation
     * other than landscape, undefined included, locks to portrait. unlockOrientation restores
     * SCREEN_ORIENTATION_USER.
     */
    public static void lockOrientation(final Activity context) {
        if (context == null) {
            return;
        }

        int ornt = context.getResources().getConfiguration().orientation;
        if (ornt == Configuration.ORIENTATION_LANDSCAPE) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
        }
    }

    public static void unlockOrientation(final Activity context) {
        if (context != null) {
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    public static boolean isLandscape(final Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
