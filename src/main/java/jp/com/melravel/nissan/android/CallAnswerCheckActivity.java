/*
 * Shows the questions answered so far with their answers, and lets the user go back or move on to
 * the picture confirmation screen. onCreate loads the layout and sets the title. It links both
 * header buttons to this activity's onClick and then fills the answer text once through setText.
 * setText reads sixteen static answer fields on CallQuestionAndAnswerActivity, so they must be set
 * before this screen is created. Later changes to them appear only when the activity is created
 * again. The root layout is padded by the system bar insets so content is not drawn under them.
 */
package jp.com.melravel.nissan.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * 質問への回答確認画面
 */
public class CallAnswerCheckActivity extends PremierActivity implements View.OnClickListener {


	/**
	 * Holds the combined question-and-answer text. It is written only by setText, during onCreate.
	 */
	private TextView textViewAnswer;		//回答テキスト

	private ImageButton buttonBack;			//戻るボタン
	private ImageButton buttonNext;			//次へボタン


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_call_answer_check);

        // ヘッダのタイトルを設定
        TextView titleView = (TextView)findViewById(R.id.TitleLabel);
        titleView.setText(R.string.title_call_answer_check);

        //--------------------------------------------------
        //各種コンポーネントの取得
        //--------------------------------------------------
		buttonBack = new ImageButton(this);
		buttonNext = new ImageButton(this);


        // These layout views are the instances that onClick compares by identity, so they must
        // replace any earlier assignment before the listeners are attached.
        buttonBack = (ImageButton)findViewById(R.id.buttonBack);
        buttonNext = (ImageButton)findViewById(R.id.buttonNext);

        buttonBack.setOnClickListener(this);
        buttonNext.setOnClickListener(this);

        // The Next button is made visible here, whatever visibility the layout gives it.
        buttonNext.setVisibility(View.VISIBLE);

		// Must be looked up before setText runs, because setText writes straight into this view.
		textViewAnswer = (TextView)findViewById(R.id.textView1);

		// 表示するテキストを設定
        setText();

		// システムバーとの重なりを防ぐ
		final View rootView = (LinearLayout) findViewById(R.id.ll_main);

		// Runs each time insets are dispatched and copies the system bar sizes into the root
		// view's padding. It returns the insets unconsumed, so child views still receive them.
		ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
				Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				view.setPadding(
						systemInsets.left,
						systemInsets.top,
						systemInsets.right,
						systemInsets.bottom
				);
				return insets;
			}
		});
	}

	/* (非 Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		// Identity comparison works because both buttons register this activity as their listener,
		// and v is the button that was tapped.
		if(v == buttonBack){	//「戻る」ボタン押下時

			// Closes this screen and goes back to the previous one. The static answers are left as
			// they are.
			finish();

		}else if(v == buttonNext){	//「次へ」ボタン押下時

			//次の画面に遷移
			Intent intent = new Intent(this, CallPictureConfirmActivity.class);
			// Starts the next screen without finishing this one, so Back from there returns here.
			startActivity(intent);

		}

	}

	/**
	 * 表示するテキストを設定
	 */
	private void setText() {

		// The blocks below are appended in a fixed order, QA01 to QA16, which sets the display
		// order.
		StringBuffer sb = new StringBuffer();

		// Each block is skipped when its answer is null. For example, with only answer01 and
		// answer03 set, the text is question 1, a blank line, answer 1, two blank lines, question
		// 3, a blank line, answer 3, then a trailing blank run.
		if(CallQuestionAndAnswerActivity.answer01 != null){
			sb.append(Constants.QA01.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer01);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer02 != null){
			sb.append(Constants.QA02.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer02);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer03 != null){
			sb.append(Constants.QA03.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer03);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer04 != null){
			sb.append(Constants.QA04.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer04);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer05 != null){
			sb.append(Constants.QA05.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer05);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer06 != null){
			sb.append(Constants.QA06.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer06);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer07 != null){
			sb.append(Constants.QA07.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer07);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer08 != null){
			sb.append(Constants.QA08.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer08);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer09 != null){
			sb.append(Constants.QA09.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer09);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer10 != null){
			sb.append(Constants.QA10.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer10);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer11 != null){
			sb.append(Constants.QA11.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer11);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer12 != null){
			sb.append(Constants.QA12.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer12);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer13 != null){
			sb.append(Constants.QA13.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer13);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer14 != null){
			sb.append(Constants.QA14.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer14);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer15 != null){
			sb.append(Constants.QA15.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer15);				//回答
			sb.append("\n\n\n");
		}

		if(CallQuestionAndAnswerActivity.answer16 != null){
			sb.append(Constants.QA16.QUESTION.getText());	//質問
			sb.append("\n\n");
			sb.append(CallQuestionAndAnswerActivity.answer16);				//回答
			sb.append("\n\n\n");
		}

		// If every answer is null, the buffer is empty and the view shows no text.
		textViewAnswer.setText(sb);
	}
}
