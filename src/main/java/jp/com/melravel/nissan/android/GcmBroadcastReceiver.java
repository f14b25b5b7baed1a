/*
 * Turns an incoming push message into a system notification that opens the notice detail screen,
 * and offers static helpers for an app-icon badge count. onReceive posts only when a customer ID
 * is stored and the message carries a notice_id different from the last one handled. It then
 * records that ID in the same preferences file, so a repeat delivery is dropped. The badge helpers
 * share that file: incBadgeCount reads the stored count, setBadgeCount clamps and saves it, and
 * setBadgeAny broadcasts it to launchers, using getLauncherClassName to name the app's entry.
 */
package jp.com.melravel.nissan.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.util.List;

import androidx.legacy.content.WakefulBroadcastReceiver;

import jp.com.melravel.nissan.android.common.Constants;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    /**
     * Suppresses lint's API-level check for builder calls such as setChannelId, which exist only
     * on newer platform versions.
     */
    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences sharedPref = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        Bundle bundle = intent.getExtras();
        // notice_id doubles as a duplicate filter. With "15" stored, an incoming "15" posts
        // nothing, while an incoming "16" posts a notification and then stores "16".
        if (!sharedPref.getString(Constants.PREF_CUSTOMER_ID_KEY, "").isEmpty() && !bundle.isEmpty()
                && bundle.getString("notice_id") != null
                && !sharedPref.getString(Constants.PREF_NOTICE_ID_KEY, "").equals(bundle.getString("notice_id"))) {

            String message = null;

            if (bundle.getString("message") != null) {
                message = bundle.getString("message");
            }

            int noticeId = 0;

            if (bundle.getString("notice_id") != null) {
                // A notice_id that is not an integer makes parseInt throw here, before anything is
                // posted or stored.
                noticeId = Integer.parseInt(bundle.getString("notice_id"));
            }

            NotificationManager notification =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Wrapped below in a PendingIntent with request code 0 and FLAG_UPDATE_CURRENT, which
            // reuses one PendingIntent and overwrites its extras, so a tap opens the latest notice
            // ID.
            Intent detailIntent = new Intent(context, InfoNoticeDetailActivity.class);
            detailIntent.putExtra("NOTICE_ID", noticeId);
            detailIntent.putExtra("PUSH_FLAG", 1);

            // PendingIntentで包む
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, detailIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Notification n = new Notification.Builder(context)

                    // アイコン小（リソース）
                    .setSmallIcon(R.drawable.push_icon_small)

                    // アイコン大（リソース）
                    .setLargeIcon(BitmapFactory.decodeResource(
                            context.getResources(), R.drawable.push_icon)
                    )

                    // ティッカーテキスト
                    .setTicker(message)

                    // 発生した時刻
                    .setWhen(System.currentTimeMillis())

                    // 通知時のテキスト
                    .setContentTitle(message)

                    // 通知した時に起動するインテント
                    .setContentIntent(pendingIntent)

                    // 発生した時刻
                    .setWhen(System.currentTimeMillis())

                    // 通知済になると、通知バーから消す
                    .setAutoCancel(true)

                    // デフォルトのサウンド, バイブレーションを設定
                    .setDefaults(Notification.DEFAULT_ALL)

                    // チャンネル
                    .setChannelId(Constants.PUSH_CHANNEL_ID)

                    // 完成版を生成
                    .build();

            // A fixed ID, so each new notice replaces the one already shown instead of stacking
            // beside it.
            int notificationID = 1;

            notification.notify(notificationID, n);

            // Stored only after posting, so a message that fails earlier is not marked as handled.
            sharedPref.edit()
                    .putString(Constants.PREF_NOTICE_ID_KEY, bundle.getString("notice_id"))
                    .apply();
        }

        // Set whether or not a notification was posted.
        setResultCode(Activity.RESULT_OK);

    }

    /**
     * Asks the package manager for every MAIN/LAUNCHER activity and returns the first whose
     * package matches this app's package, ignoring case. Returns null if none matches or if
     * context is null, since the instanceof test is false only for null.
     */
    public static String getLauncherClassName(Context context) {
        if (!(context instanceof Context)) return null;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> l = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : l) {
            if (resolveInfo.activityInfo.applicationInfo.packageName
                    .equalsIgnoreCase(context.getPackageName())) {
                return resolveInfo.activityInfo.name;
            }
        }
        return null;
    }

    /**
     * Sends the same count in several launcher-specific broadcast formats in turn; a launcher that
     * does not listen for an action ignores it. Returns early, with no broadcast, when no launcher
     * class is found.
     */
    public static void setBadgeAny(Context context, int count) {
        if (!(context instanceof Context)) return;
        String packageName = context.getPackageName();
        String launcherClassName = getLauncherClassName(context);
        if (!(packageName instanceof String) ||
                !(launcherClassName instanceof String)) return;

        {
            // for sony xperia
            Intent intent = new Intent();
            intent.setAction("com.sonyericsson.home.action.UPDATE_BADGE");
            // A count of 0 turns the badge display off in this format.
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", (count > 0));
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", packageName);
            intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", launcherClassName);
            context.sendBroadcast(intent);
        }

        {
            // for badged
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", packageName);
            intent.putExtra("badge_count_class_name", launcherClassName);
            context.sendBroadcast(intent);
        }

        {
            // for htc
            {
                Intent intent = new Intent("com.htc.launcher.action.UPDATE_SHORTCUT");
                intent.putExtra("count", count);
                intent.putExtra("packagename", packageName);
                context.sendBroadcast(intent);
            }
            {
                Intent intent = new Intent("com.htc.launcher.action.SET_NOTIFICATION");
                intent.putExtra("com.htc.launcher.extra.COUNT", count);
                // This format names the app by a flattened package/class component string instead
                // of separate extras.
                intent.putExtra("com.htc.launcher.extra.COMPONENT",
                        new ComponentName(packageName, launcherClassName).flattenToShortString());
                context.sendBroadcast(intent);
            }
        }

        {
            // for anddoes launcher
            Intent intent = new Intent("com.anddoes.launcher.COUNTER_CHANGED");
            intent.putExtra("count", count);
            intent.putExtra("package", packageName);
            intent.putExtra("class", launcherClassName);
            context.sendBroadcast(intent);
        }
    }

    public static int getBadgeCount(Context context) {
        if (!(context instanceof Context)) return 0;
        SharedPreferences sp = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        // Defaults to 0 when no count has been saved.
        return sp.getInt(Constants.PREF_BADGE_COUNT_KEY, 0);
    }

    public static void setBadgeCount(Context context, int count) {
        if (!(context instanceof Context)) return;
        // Negative totals are clamped: incBadgeCount(context, -5) with 2 stored gives -3, which is
        // saved and broadcast as 0.
        count = Math.max(0, count);
        SharedPreferences sp = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(Constants.PREF_BADGE_COUNT_KEY, count);
        // apply writes asynchronously, so the broadcast below does not wait for the disk write.
        editor.apply();

        setBadgeAny(context, count);
    }

    public static void incBadgeCount(Context context, int inc) {
        // Plain int addition: an increment at Integer.MAX_VALUE wraps to a negative total, which
        // setBadgeCount then clamps to 0.
        int count = getBadgeCount(context) + inc;
        setBadgeCount(context, count);
    }
}
