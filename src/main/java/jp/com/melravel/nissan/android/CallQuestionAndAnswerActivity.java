/*
 * Runs a branching questionnaire of up to sixteen multiple-choice questions, one question per
 * activity instance. onCreate reads the question number from the launching intent and calls the
 * matching setAdapterAnswerNN method. That method shows the enum entry named QUESTION as the
 * prompt and lists the remaining entries as tappable options. Tapping an option stores its text in
 * the shared static answer field for that question, then starts either a new instance of this
 * activity with the next question number or CallAnswerCheckActivity. onStart clears the current
 * question's answer, so going back to a screen discards the choice made there.
 */
package jp.com.melravel.nissan.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.widget.PremierListActivity;

/**
 * Each answered question pushes a new instance on top of the previous one, so the back stack holds
 * one screen per question on the path taken. Moving back simply finishes the top screen.
 */
public class CallQuestionAndAnswerActivity extends PremierListActivity implements View.OnClickListener{
	private ImageButton buttonBack;
	private ImageButton buttonNext;
	private TextView textViewQuestion;

	/**
	 * Set from the intent in both onCreate and onStart. Values 1 to 16 select the adapter method
	 * and the answer field that onStart resets, and any other value matches neither switch.
	 */
	private int questionNo; //質問番号
	/**
	 * The answers are static so that they outlive the instance that set them and stay visible
	 * across the chain of separate instances. Each field is written only by the click handler of
	 * its own question and reset to null by onStart when that question is shown again. Null means
	 * the question has no current answer.
	 */
	public static String answer01=null;
	public static String answer02=null;
	public static String answer03=null;
	public static String answer04=null;
	public static String answer05=null;
	public static String answer06=null;
	public static String answer07=null;
	public static String answer08=null;
	public static String answer09=null;
	public static String answer10=null;
	public static String answer11=null;
	public static String answer12=null;
	public static String answer13=null;
	public static String answer14=null;
	public static String answer15=null;
	public static String answer16=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they find nothing.
		setContentView(R.layout.activity_call_question_and_answer);

		//タイトル設定
		TextView titleLabel = (TextView)findViewById(R.id.TitleLabel);
		titleLabel.setText(R.string.title_call_question_and_answer);

		//質問ラベル
		textViewQuestion = (TextView)findViewById(R.id.textView1);

		buttonBack = new ImageButton(this);
		buttonNext = new ImageButton(this);
		buttonBack = (ImageButton)findViewById(R.id.buttonBack);
		buttonNext = (ImageButton)findViewById(R.id.buttonNext);
		buttonBack.setOnClickListener(this);
		buttonNext.setOnClickListener(this);
		//画面下部にチェックボタンを表示
		buttonNext.setVisibility(View.VISIBLE);

		//インテントから質問番号を受け取る
        Intent intent = getIntent();
        // A launch without the QUESTION_NO extra falls back to 1, so the first screen of the chain
        // needs no extra.
        questionNo = intent.getIntExtra("QUESTION_NO", 1);

        //取得した質問番号ごとにアダプターを作成
        switch(questionNo){
        // There is no default branch. A number outside 1 to 16 leaves the list without an adapter
        // and the question label with its layout text.
        case 1: setAdapterAnswer01(); break;
        case 2: setAdapterAnswer02(); break;
        case 3: setAdapterAnswer03(); break;
        case 4: setAdapterAnswer04(); break;
        case 5: setAdapterAnswer05(); break;
        case 6: setAdapterAnswer06(); break;
        case 7: setAdapterAnswer07(); break;
        case 8: setAdapterAnswer08(); break;
        case 9: setAdapterAnswer09(); break;
        case 10: setAdapterAnswer10(); break;
        case 11: setAdapterAnswer11(); break;
        case 12: setAdapterAnswer12(); break;
        case 13: setAdapterAnswer13(); break;
        case 14: setAdapterAnswer14(); break;
        case 15: setAdapterAnswer15(); break;
        case 16: setAdapterAnswer16(); break;
        }
        // The root layout receives the inset padding so that its content is not drawn under the
        // system bars.
        final LinearLayout ll_main = (LinearLayout)findViewById(R.id.ll_main);

        // ルートViewにWindowInsetsを適用し、Viewの位置を調整する
        ViewCompat.setOnApplyWindowInsetsListener(ll_main, new OnApplyWindowInsetsListener() {
				@Override
				public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
					// systemBars covers both the status bar and the navigation bar, and each
					// side's inset becomes that side's padding. The insets are returned as they
					// came, without being consumed.
					Insets statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
					v.setPadding(statusBars.left, statusBars.top, statusBars.right, statusBars.bottom);
					return insets;
		        }
		    });
	}

	@Override
	public void onClick(View v) {
		// Both buttons only close this screen, which reveals the previous question's screen. That
		// screen's onStart then clears its own answer, so the user must pick again there.
		if(v == buttonBack){
            finish();
		}else if(v == buttonNext){
			finish();
		}
	}

	@Override
	public void onStart() {
        super.onStart();
        //インテントから質問番号を受け取る
        Intent intent = getIntent();
        // onStart runs on first display and again each time a later screen is finished and this
        // one becomes visible. Reading the number again from the intent keeps this step
        // independent of onCreate. The switch that follows resets only the answer belonging to
        // this screen, leaving all the others untouched.
        questionNo = intent.getIntExtra("QUESTION_NO", 1);

        //取得した質問番号の回答をクリア
        switch(questionNo){
        case 1: answer01=null; break;
        case 2: answer02=null; break;
        case 3: answer03=null; break;
        case 4: answer04=null; break;
        case 5: answer05=null; break;
        case 6: answer06=null; break;
        case 7: answer07=null; break;
        case 8: answer08=null; break;
        case 9: answer09=null; break;
        case 10: answer10=null; break;
        case 11: answer11=null; break;
        case 12: answer12=null; break;
        case 13: answer13=null; break;
        case 14: answer14=null; break;
        case 15: answer15=null; break;
        case 16: answer16=null; break;
        }
	}

	/**
	 * All sixteen adapter methods follow the same pattern and differ only in their enum and their
	 * routing. Question 1 is the branch point of the chain. Options 1 to 4 lead to questions 2, 6,
	 * 10 and 15, which start four sub-paths: 2→3→4→5, 6→7→8→9, 10→11→12→13→14 and 15→16. Each
	 * sub-path ends at the answer check screen.
	 */
	public void setAdapterAnswer01(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        // values() returns the constants in declaration order. The constant named QUESTION goes to
        // the label and every other constant becomes a row, so a list position counts only the
        // options, whether or not QUESTION comes first.
        Constants.QA01[] qa_name_01 = Constants.QA01.values();
        for(Constants.QA01 qa_01 : qa_name_01){
        	// The match on the constant name is exact and case-sensitive, and since enum names are
        	// unique at most one entry becomes the prompt. If an enum had no QUESTION constant,
        	// the label would keep the layout's text.
        	if(qa_01.name().equals("QUESTION")){
    			textViewQuestion.setText(qa_01.getText());
        	}else{
        		adapter.add(qa_01.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        // Each instance shows one question, so this adapter and listener are the only ones set on
        // this list.
        listView.setAdapter(adapter);
        // The stored answer is the row's display text, not its index. It is written before
        // navigating, so it is already set when the next screen starts.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer01 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            // position is zero-based, so adding 1 makes the case labels match option numbers.
            // Tapping the third row, for example, gives position 2, so case 3 applies and question
            // 10 is passed on. A row past the fourth would match no case, leaving the intent
            // without QUESTION_NO, so the new screen would read the default 1.
            switch(position+1){
            case 1: intent.putExtra("QUESTION_NO", 2); break;  // 次の質問番号を渡す
            case 2: intent.putExtra("QUESTION_NO", 6); break;  // 次の質問番号を渡す
            case 3: intent.putExtra("QUESTION_NO", 10); break;  // 次の質問番号を渡す
            case 4: intent.putExtra("QUESTION_NO", 15); break;  // 次の質問番号を渡す
            }
            // This screen is not finished, so it remains under the new one, and the back button
            // returns to it.
            startActivity(intent);
        });
	}

	/**
	 * Both options of question 2 lead to question 3. The choice only changes the text stored in
	 * answer02.
	 */
	public void setAdapterAnswer02(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA02[] qa_name_02 = Constants.QA02.values();
        for(Constants.QA02 qa_02 : qa_name_02){
        	if(qa_02.name().equals("QUESTION")){
    			textViewQuestion.setText(qa_02.getText());
        	}else{
        		adapter.add(qa_02.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer02 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            switch(position+1){
            case 1: intent.putExtra("QUESTION_NO", 3); break;  // 次の質問番号を渡す
            case 2: intent.putExtra("QUESTION_NO", 3); break;  // 次の質問番号を渡す
            }
            startActivity(intent);
        });
	}

	/**
	 * Here the click handler is written as an anonymous class rather than a lambda, but it behaves
	 * the same way. Both options lead to question 4.
	 */
	public void setAdapterAnswer03(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA03[] qa_name_03 = Constants.QA03.values();
        for(Constants.QA03 qa_03 : qa_name_03){
        	if(qa_03.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_03.getText());
        	}else{
        		adapter.add(qa_03.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // クリックされた項目を取得
            	answer03 = String.valueOf(parent.getItemAtPosition(position));
                // 次の画面へ遷移
                Intent intent = new Intent();
                intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
                switch(position+1){
                case 1: intent.putExtra("QUESTION_NO", 4); break;  // 次の質問番号を渡す
                case 2: intent.putExtra("QUESTION_NO", 4); break;  // 次の質問番号を渡す
                }
                startActivity(intent);
            }
        });
	}

	/**
	 * Only option 1 continues the chain, to question 5. Options 2 to 4 end the questionnaire at
	 * the answer check screen.
	 */
	public void setAdapterAnswer04(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA04[] qa_name_04 = Constants.QA04.values();
        for(Constants.QA04 qa_04 : qa_name_04){
        	if(qa_04.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_04.getText());
        	}else{
        		adapter.add(qa_04.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer04 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            // The intent built before the switch is replaced in every case, including case 1,
            // which rebuilds the same target before adding the extra. For example, tapping the
            // second row gives position 1, so case 2 applies and the answer check screen opens.
            switch(position+1){
            case 1: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            	    intent.putExtra("QUESTION_NO", 5); break;  // 次の質問番号を渡す
            case 2: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            		break;
            case 3: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            		break;
            case 4: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            		break;
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 5 is the last step of the 2→3→4→5 path, so no question number is passed on.
	 */
	public void setAdapterAnswer05(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA05[] qa_name_05 = Constants.QA05.values();
        for(Constants.QA05 qa_05 : qa_name_05){
        	if(qa_05.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_05.getText());
        	}else{
        		adapter.add(qa_05.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer05 = String.valueOf(parent.getItemAtPosition(position));
            // Every option ends at the answer check screen.
            Intent intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            startActivity(intent);
        });
	}

	/**
	 * Question 6 can end the 6→9 path early: option 1 goes straight to the answer check screen.
	 */
	public void setAdapterAnswer06(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA06[] qa_name_06 = Constants.QA06.values();
        for(Constants.QA06 qa_06 : qa_name_06){
        	if(qa_06.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_06.getText());
        	}else{
        		adapter.add(qa_06.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer06 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            switch(position+1){
            case 1: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            	    break;
            // Option 2 continues to question 7.
            case 2: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
		    	    intent.putExtra("QUESTION_NO", 7); break;  // 次の質問番号を渡す
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 7 has no branching of its own. answer07 records the choice, and the flow continues
	 * to question 8 whichever option is picked.
	 */
	public void setAdapterAnswer07(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA07[] qa_name_07 = Constants.QA07.values();
        for(Constants.QA07 qa_07 : qa_name_07){
        	if(qa_07.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_07.getText());
        	}else{
        		adapter.add(qa_07.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer07 = String.valueOf(parent.getItemAtPosition(position));
            // Every option continues to question 8.
            Intent intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            intent.putExtra("QUESTION_NO", 8);  // 次の質問番号を渡す
            startActivity(intent);
        });
	}

	/**
	 * Only the first of the three listed options continues to question 9.
	 */
	public void setAdapterAnswer08(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA08[] qa_name_08 = Constants.QA08.values();
        for(Constants.QA08 qa_08 : qa_name_08){
        	if(qa_08.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_08.getText());
        	}else{
        		adapter.add(qa_08.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer08 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            switch(position+1){
            // Option 1 continues to question 9. Options 2 and 3 go to the answer check screen.
            case 1: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            	    intent.putExtra("QUESTION_NO", 9); break;  // 次の質問番号を渡す
            case 2: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
	    		    break;
            case 3: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
    		    break;
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 9 closes the 6→7→8→9 path.
	 */
	public void setAdapterAnswer09(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA09[] qa_name_09 = Constants.QA09.values();
        for(Constants.QA09 qa_09 : qa_name_09){
        	if(qa_09.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_09.getText());
        	}else{
        		adapter.add(qa_09.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer09 = String.valueOf(parent.getItemAtPosition(position));
            // Every option ends at the answer check screen.
            Intent intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            startActivity(intent);
        });
	}

	/**
	 * Question 10 can skip ahead. Option 1 goes to question 11 and option 2 goes straight to
	 * question 12, so on that path answer11 is not set. Option 3 ends the chain at the answer
	 * check screen.
	 */
	public void setAdapterAnswer10(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA10[] qa_name_10 = Constants.QA10.values();
        for(Constants.QA10 qa_10 : qa_name_10){
        	if(qa_10.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_10.getText());
        	}else{
        		adapter.add(qa_10.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer10 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            // For example, tapping the second row gives position 1, so case 2 applies and question
            // 12 is passed on. Question 11 never appears on this path.
            switch(position+1){
            case 1: intent.putExtra("QUESTION_NO", 11); break;  // 次の質問番号を渡す
            case 2: intent.putExtra("QUESTION_NO", 12); break;  // 次の質問番号を渡す
            case 3: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            		break;
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 11 continues to question 12 only for option 1. Options 2 and 3 end the chain.
	 */
	public void setAdapterAnswer11(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA11[] qa_name_11 = Constants.QA11.values();
        for(Constants.QA11 qa_11 : qa_name_11){
        	if(qa_11.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_11.getText());
        	}else{
        		adapter.add(qa_11.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer11 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            switch(position+1){
            case 1: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
	                intent.putExtra("QUESTION_NO", 12); break;  // 次の質問番号を渡す
            case 2: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
    		    	break;
            case 3: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
		            break;
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 12 continues to question 13 only for option 1. Options 2 and 3 end the chain.
	 */
	public void setAdapterAnswer12(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA12[] qa_name_12 = Constants.QA12.values();
        for(Constants.QA12 qa_12 : qa_name_12){
        	if(qa_12.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_12.getText());
        	}else{
        		adapter.add(qa_12.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer12 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            switch(position+1){
            case 1: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
	                intent.putExtra("QUESTION_NO", 13); break;  // 次の質問番号を渡す
            case 2: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
    		    	break;
            case 3: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
		            break;
            }
            startActivity(intent);
        });
	}

	/**
	 * All three cases send the same question number, 14, so the choice only affects the text
	 * stored in answer13.
	 */
	public void setAdapterAnswer13(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA13[] qa_name_13 = Constants.QA13.values();
        for(Constants.QA13 qa_13 : qa_name_13){
        	if(qa_13.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_13.getText());
        	}else{
        		adapter.add(qa_13.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer13 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            switch(position+1){
            case 1: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
	                intent.putExtra("QUESTION_NO", 14); break;  // 次の質問番号を渡す
            case 2: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
	                intent.putExtra("QUESTION_NO", 14); break;  // 次の質問番号を渡す
            case 3: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
                    intent.putExtra("QUESTION_NO", 14); break;  // 次の質問番号を渡す
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 14 is the end of the 10→14 path, and options 1 to 4 all open the answer check
	 * screen.
	 */
	public void setAdapterAnswer14(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA14[] qa_name_14 = Constants.QA14.values();
        for(Constants.QA14 qa_14 : qa_name_14){
        	if(qa_14.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_14.getText());
        	}else{
        		adapter.add(qa_14.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer14 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            // The grouped case labels fall through to one shared branch. A fifth or later row
            // would keep the intent built above, which targets this activity with no QUESTION_NO,
            // so question 1 would be shown.
            switch (position + 1) {
	            case 1:
	            case 2:
	            case 3:
	            case 4:
	                intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
	                break;
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 15 continues to question 16 only for option 1. Options 2 and 3 end the chain at the
	 * answer check screen.
	 */
	public void setAdapterAnswer15(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA15[] qa_name_15 = Constants.QA15.values();
        for(Constants.QA15 qa_15 : qa_name_15){
        	if(qa_15.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_15.getText());
        	}else{
        		adapter.add(qa_15.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer15 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            switch(position+1){
            case 1: intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
                    intent.putExtra("QUESTION_NO", 16); break;  // 次の質問番号を渡す
            case 2: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
                    break;
            case 3: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
		            break;
            }
            startActivity(intent);
        });
	}

	/**
	 * Question 16 is the end of the 15→16 path.
	 */
	public void setAdapterAnswer16(){
        // ArrayAdapterの作成(単純なリスト表示を行う用のResourceを設定)
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);

        Constants.QA16[] qa_name_16 = Constants.QA16.values();
        for(Constants.QA16 qa_16 : qa_name_16){
        	if(qa_16.name().equals("QUESTION")){
        		textViewQuestion.setText(qa_16.getText());
        	}else{
        		adapter.add(qa_16.getText());
        	}
        }

        ListView listView = getListView();	// getListView()で取得できる
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // クリックされた項目を取得
        	answer16 = String.valueOf(parent.getItemAtPosition(position));
            // 次の画面へ遷移
            Intent intent = new Intent();
            intent = new Intent(CallQuestionAndAnswerActivity.this, CallQuestionAndAnswerActivity.class);  // 遷移先へのページへ
            // Options 1 to 5 share one branch through fall-through and open the answer check
            // screen. A row beyond the fifth would keep the intent built above, which has no
            // QUESTION_NO, so that screen would show question 1.
            switch(position+1){
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: intent = new Intent(CallQuestionAndAnswerActivity.this, CallAnswerCheckActivity.class);  // 遷移先へのページへ
            		break;
            }
            startActivity(intent);
        });
	}

}
