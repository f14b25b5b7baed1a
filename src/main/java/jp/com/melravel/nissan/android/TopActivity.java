/*
 * Top screen that sets up app-wide state at start and routes menu buttons to other screens.
 * onCreate stores the group ID found by reflection, creates the push channel, asks for
 * notification permission and starts the app init check. It then wires each button to start its
 * activity, with WebViewActivity receiving either a URL_ID or a SEARCH_URL extra.
 */
package jp.com.melravel.nissan.android;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * トップ画面（起動画面・メニュー）
 */
public class TopActivity extends PremierActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_top);
		SetTextViewText(R.id.TitleLabel, R.string.app_name);

		// このビルドのグループ（Constants.GROUP_NAME）のグループIDを保存
		try {
			// Reads the static int field named I_GROUP_ID_ followed by Constants.GROUP_NAME, so
			// the build constant picks the group; with a GROUP_NAME of X, the field read is
			// I_GROUP_ID_X. getInt(null) works because the field is static.
			setGroupId(String.valueOf(Constants.class.getField("I_GROUP_ID_" + Constants.GROUP_NAME).getInt(null)));
		} catch (ReflectiveOperationException e) {
			// If no such field exists or it cannot be accessed, only a warning is logged, the
			// group ID stays unset and startup continues.
			Log.w(getString(R.string.log_tag), "グループIDなし", e);
		}

		// プッシュ通知のチャンネルを作成
		NotificationManager manager = getSystemService(NotificationManager.class);
		// Creating a channel whose ID already exists does not add a second one, so calling this on
		// every launch keeps a single channel.
		manager.createNotificationChannel(new NotificationChannel(Constants.PUSH_CHANNEL_ID,
				Constants.PUSH_CHANNEL_CATEGORY_NAME, NotificationManager.IMPORTANCE_DEFAULT));
		// Android 13以降、通知の表示には利用者の許可が必要
		checkPermission(Manifest.permission.POST_NOTIFICATIONS, "", 0);

		// アプリ初期化確認
		new IFAppInitCheckProcessor().StartProcess(this, 0);

		findViewById(R.id.top_button_notice).setOnClickListener(v -> startActivity(new Intent(this, InfoNoticeListActivity.class)));
		findViewById(R.id.top_button_setting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
		findViewById(R.id.top_button_call).setOnClickListener(v -> startActivity(new Intent(this, CallTopActivity.class)));
		findViewById(R.id.top_button_shop_map).setOnClickListener(v -> startActivity(new Intent(this, InfoShopMapActivity.class)));
		findViewById(R.id.top_button_parking).setOnClickListener(v -> startActivity(new Intent(this, ParkingMarkingActivity.class)));
		findViewById(R.id.top_button_rule).setOnClickListener(v -> startActivity(new Intent(this, InfoRuleInfoActivity.class)));
		findViewById(R.id.top_button_manual).setOnClickListener(v -> startActivity(new Intent(this, ManualActivity.class)));
		findViewById(R.id.top_button_privacy_policy).setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class).putExtra("URL_ID", Constants.I_PRIVACY_URL_ID)));
		findViewById(R.id.top_button_company_info).setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class).putExtra("URL_ID", Constants.I_COMPANY_URL_ID)));
		// Unlike the two WebViewActivity buttons above, which pass a URL_ID, the dealer search
		// passes the SEARCH_URL extra.
		findViewById(R.id.top_button_dealer_search).setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class).putExtra("SEARCH_URL", Constants.S_SEARCH_URL)));
	}
}
