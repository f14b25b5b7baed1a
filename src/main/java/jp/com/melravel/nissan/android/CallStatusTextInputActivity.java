/*
 * Shows a free-text input screen. Next copies the field's text into the static inputText and opens
 * CallPictureConfirmActivity, while Back closes this screen. The text is held statically so that
 * it outlives this activity instance.
 */
package jp.com.melravel.nissan.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import jp.com.melravel.nissan.android.widget.PremierActivity;

public class CallStatusTextInputActivity extends PremierActivity implements View.OnClickListener{
	private ImageButton buttonBack;
	private ImageButton buttonNext;
	private EditText editText;

	/**
	 * This field is written only when Next is pressed, and each press overwrites the last value.
	 * Nothing here clears it, so it keeps its value after this screen closes.
	 */
	public static String inputText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below resolve their views.
		setContentView(R.layout.activity_call_sutatus_text_input);

		//タイトル設定
		TextView titleLabel = (TextView)findViewById(R.id.TitleLabel);
		titleLabel.setText(R.string.title_call_text_input);

		buttonBack = new ImageButton(this);
		buttonNext = new ImageButton(this);
		buttonBack = (ImageButton)findViewById(R.id.buttonBack);
		buttonNext = (ImageButton)findViewById(R.id.buttonNext);
		buttonBack.setOnClickListener(this);
		buttonNext.setOnClickListener(this);
		//画面下部に次へ進むボタンを表示
		buttonNext.setVisibility(View.VISIBLE);

		editText = new EditText(this);
		editText = (EditText)findViewById(R.id.editText);

		final LinearLayout ll_main = (LinearLayout)findViewById(R.id.ll_main);

		// ルートViewにWindowInsetsを適用し、Viewの位置を調整する
		ViewCompat.setOnApplyWindowInsetsListener(ll_main, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				// systemBars covers both the status bar and the navigation bar. The root layout is
				// padded by these insets so that its content stays clear of both, and the insets
				// are returned unconsumed.
				Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom);
				return insets;
	        }
	    });
	}

	@Override
	public void onClick(View v) {
		if(v == buttonBack){
            finish();
		}else if(v == buttonNext){
            // The text is read at the moment of the click, so later edits on a screen reached by
            // going back are saved only when Next is pressed again. An empty field stores an empty
            // string.
            inputText = editText.getText().toString();

            Intent intent;
            intent = new Intent(this, CallPictureConfirmActivity.class);
            // This screen is not finished, so returning from the picture confirmation screen shows
            // the field with its text still in place.
            startActivity(intent);
		}
	}

}
