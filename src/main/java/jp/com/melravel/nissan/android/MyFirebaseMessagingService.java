package jp.com.melravel.nissan.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;

import jp.com.melravel.nissan.android.common.Constants;

/**
 * プッシュ通知(FCM)処理用Serverクラス
 *
 * <p>プッシュ通知受信時に処理を実行<br/>
 */
public class MyFirebaseMessagingService extends MyFcmListenerService {
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Perform operations on the new token.
     * Googleサーバーから新しく登録トークンが作成したときに実行される.<br/>
     * Preference：PREF_NAME呼出<br/>
     * Preference：PREF_REGISTRATION_ID_KEY保存<br/>
     *
     * @param token : New Registration Token.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Each new token overwrites the stored one; apply writes asynchronously.
        prefs = getSharedPreferences(Constants.PREF_NAME,Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString(Constants.PREF_REGISTRATION_ID_KEY, token);
        editor.apply();
    }

    /**
     * メッセージ受信時に実行される処理.
     * @param remoteMessage : 受信したメッセージ
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only delegates; MyFcmListenerService shows the message.
        super.onMessageReceived(remoteMessage);
    }
}
