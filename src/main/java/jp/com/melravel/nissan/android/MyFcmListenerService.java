/*
 * Turns incoming Firebase messages into a system notification that opens InfoNoticeDetailActivity
 * for the given notice. Both the data payload and the notification payload are passed to
 * sendNotification. It shows something only when a customer ID is stored and the notice ID is
 * non-null, differs from the last stored ID and is numeric. The last shown ID is kept in shared
 * preferences, and that stored value is what suppresses repeats.
 */
package jp.com.melravel.nissan.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import jp.com.melravel.nissan.android.common.Constants;

/**
 * プッシュ通知(FCM)処理用Serverクラス
 *
 * <p>プッシュ通知受信時に処理を実行<br/>
 * メッセージをNotificationManagerにセットし、表示
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * Googleサーバーからメッセージ受信.<br/>
     * Preference：PREF_NAME呼出<br/>
     * Preference：PREF_CUSTOMER_ID_KEY呼出<br/>
     * <br/>
     * 1.Preference：PREF_CUSTOMER_ID_KEY = 空文字<br/>
     *  ログイン済みではない場合<br/>
     *   PUSH通知処理無し<br/>
     * 2.通知ID ＝ null<br/>
     *  通知ID未受信<br/>
     *   PUSH通知処理無し<br/>
     * 3.Preference：PREF_NOTICE_ID_KEY = 通知ID<br/>
     *  直前に受信した通知IDと同じ<br/>
     *   PUSH通知処理無し<br/>
     * 4.上記以外<br/>
     *   プッシュ通知実行<br/>
     *   - Notification.Builder追加<br/>
     *   - NotificationManager登録<br/>
     *   - Preference：PREF_NOTICE_ID_KEYに通知IDをセット<br/>
     * @param remoteMessage RemoteMessage 送信されてきたメッセージ
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data payload supplies the notice ID and text under notice_id and message; a message
        // carrying both payloads goes through sendNotification twice.
        if (!remoteMessage.getData().isEmpty()) {
            Map<String, String> data = remoteMessage.getData();
            sendNotification(data.get("notice_id"), data.get("message"));
        }

        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            // For a notification payload the title is passed as the notice ID and the body as the
            // text, so the title must be numeric for anything to be shown.
            sendNotification(notification.getTitle(), notification.getBody());
        }
    }
    private void sendNotification(String noticeId ,String message) {
        // プッシュ受信処理
        SharedPreferences pref = getSharedPreferences(
                Constants.PREF_NAME, Context.MODE_PRIVATE);
        // カストマID
        String customerIdPreference = pref.getString( Constants.PREF_CUSTOMER_ID_KEY, "");
        // An absent or empty customer ID means nothing is shown or stored.
        if (!"".equals(customerIdPreference)) {
            // A null notice ID, such as a data payload without notice_id, shows nothing.
            if (noticeId == null) {

            } else {
            	String pushPreference = pref.getString(Constants.PREF_NOTICE_ID_KEY, "");
            	// Example: with 12 stored, another 12 is dropped, while 13 is shown and then
            	// stored.
            	if (pushPreference.equals(noticeId)) {
                   // 連続でくるので同じの場合は何もしない //
                } else {
                   Bitmap pushIconBuilder = BitmapFactory.decodeResource(getResources(), R.drawable.push_icon);

                   //NotificationManager を取得
                   NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                   Intent intent = new Intent(this, InfoNoticeDetailActivity.class);

                   // A non-numeric ID is skipped here, before anything is shown
                   // or stored.
                   int i;
                   try {
                       i = Integer.parseInt(noticeId);
                   } catch (NumberFormatException e) {
                       return;
                   }
                   // The parsed ID is both the NOTICE_ID extra and the PendingIntent request code,
                   // so different notices get separate PendingIntents, while FLAG_UPDATE_CURRENT
                   // refreshes the extras for a repeated one.
                   intent.putExtra("NOTICE_ID", i);
                   intent.putExtra("PUSH_FLAG", 1);
                   // Notifications are posted below with the fixed id 1, so each new notice
                   // replaces any earlier one still showing.
                   PendingIntent pendingIntent =
                       PendingIntent.getActivity(this, i, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
                   //Notification 生成のためのビルダーを生成
                   Notification.Builder builder = new Notification.Builder(this)
                       .setSmallIcon(R.drawable.push_icon_small)
                       .setLargeIcon(pushIconBuilder)
                       .setTicker(message)
                       .setWhen(System.currentTimeMillis())
                       .setContentTitle(message)
                       .setContentIntent(pendingIntent)
                       .setWhen(System.currentTimeMillis())
                       .setAutoCancel(true)
                       .setDefaults(Notification.DEFAULT_ALL)
                       .setChannelId(Constants.PUSH_CHANNEL_ID);

                   //Notification を生成
                   Notification n = builder.build();

                   //Notification の通知（Notification の表示）
                   manager.notify(1, n);
                   // 最後に受信した通知IDに設定
                   SharedPreferences.Editor editor = pref.edit();
                   // The ID is stored only after notify, so a message that returns earlier is not
                   // treated as a repeat next time.
                   editor.putString( Constants.PREF_NOTICE_ID_KEY, noticeId);
                   editor.apply();
                }
            }
        }
    }
}
