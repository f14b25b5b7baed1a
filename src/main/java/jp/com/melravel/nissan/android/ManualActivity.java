/*
 * Shows a titled screen of swipeable pages supplied by ManualFragmentStatePagerAdapter, with a
 * back button that closes it.
 */
package jp.com.melravel.nissan.android;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import jp.com.melravel.nissan.android.fragment.ManualFragmentStatePagerAdapter;

/**
 *  画像説明用クラス
 *
 * <p>スクロール式で画像が表示される。
 */
public class ManualActivity extends FragmentActivity implements View.OnClickListener {

	private ImageButton buttonBack;

	ViewPager viewPager;

	/**
	 * 画面生成処理
	 *
	 * <p>画面初期化処理を実装<br/>
	 * 画面レイアウトの表示
	 * @param savedInstanceState Bundle バンドル
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manual);

		TextView titleLabel = (TextView)findViewById(R.id.TitleLabel);
		titleLabel.setText(R.string.title_info_manual);

		buttonBack = new ImageButton(this);
		buttonBack = (ImageButton)findViewById(R.id.buttonBack);
		buttonBack.setOnClickListener(this);

		viewPager = (ViewPager) findViewById(R.id.pager);
		// The adapter is built on this activity's support fragment manager, which hosts the page
		// fragments.
		viewPager.setAdapter(new ManualFragmentStatePagerAdapter(getSupportFragmentManager()));

		// Get LinearLayout
		LinearLayout ll = findViewById(R.id.ll_main);
		// Set insets listener
		ViewCompat.setOnApplyWindowInsetsListener(ll, new OnApplyWindowInsetsListener() {
			// Pads the main layout by the system bar insets so content clears the status and
			// navigation bars; the insets are returned unconsumed for child views.
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				// Get system bar insets
				Insets insetBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				// Apply padding to main container
				v.setPadding(insetBars.left, insetBars.top, insetBars.right, insetBars.bottom);
				// Return insets
				return insets;
			}
		});
	}

	/* (非 Javadoc)
	 * OnClick処理
	 *
	 * <p>IDを判定し、押下された処理を実行する。
	 * @param v View処理
	 */
	@Override
	public void onClick(View v) {
		// Only the back button is registered with this listener, so any other view does nothing.
		if (v == buttonBack) {
			finish();
		}
	}
}
