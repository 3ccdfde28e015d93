/*
 * Reads the app's own versionCode from the package manager and returns it as a decimal string. If
 * the package lookup fails, it logs at error level and returns an empty string.
 */
package app.auth2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.util.TaggedLogger;

public final class AppVersionUtils {
    public static final TaggedLogger logger = new TaggedLogger("CommonUtils", "");

    public static String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            return String.valueOf(versionCode);
        }
        catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            TaggedLogger taggedLogger = logger;
            // 6 is Log.ERROR. The message is built before this check, but it is only written when
            // the tag allows error output.
            if(Log.isLoggable(taggedLogger.tag, 6)) {
                String prefix = taggedLogger.prefix;
                if(prefix !=null)
                    message = prefix.concat(message);
                Log.e("CommonUtils", message);
            }
            return "";
        }
    }

}
