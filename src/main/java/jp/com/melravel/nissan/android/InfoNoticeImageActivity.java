/*
 * Shows the notice image in a zoomable view. It reads the static bitmap stored by
 * InfoNoticeDetailActivity and puts it full size in a gesture image view limited to between 0.5×
 * and 5× scale, added to the LayoutPushImage container. When no bitmap is stored, the container
 * stays empty and only the title and back button appear.
 */
package jp.com.melravel.nissan.android;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import jp.com.melravel.nissan.android.widget.PremierActivity;
import jp.ogwork.gesturetransformableview.view.GestureTransformableImageView;

/**
 * お知らせ詳細画像表示画面.
 *
 */
public class InfoNoticeImageActivity extends PremierActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_notice_image);
		SetTextViewText(R.id.TitleLabel, R.string.title_info_notice_image);
		SetBackButton(R.id.buttonBack);

		GestureTransformableImageView imageView = new GestureTransformableImageView(this,5);
		// The full-size original, not the width-scaled copy shown on the detail screen.
		Bitmap mBmp = InfoNoticeDetailActivity.mBmp;
		if (mBmp != null && imageView instanceof GestureTransformableImageView) {
			imageView.setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			imageView.setImageBitmap(mBmp);

			// Add Gesture function
			imageView.setLimitScaleMax(5.0f);
			// リミットのスケールの最小値
			imageView.setLimitScaleMin(0.5f);

			// The view is added only when a bitmap exists, so a failed download leaves this area
			// blank.
			LinearLayout linearLayout = findViewById(R.id.LayoutPushImage);
			linearLayout.addView(imageView);
		}

		// Pads the root layout by the system bar insets, as the detail screen does.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ll_main), new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				return insets;
			}
		});
	}
}
