/*
 * Builds a profile form from a server response and sends the edited values back. On start it
 * requests the customer profile and builds one input row per returned item. On commit it checks
 * the rows and sends them after the user confirms. Three inner loader processors each run one
 * request through the LoaderManager, build it from shared fields such as answerShopId, changeFlag
 * and customerAnswerList, and pass the result to this activity's matching onLoadFinished callback.
 * Each row's view id is the item's index in the response list, with added items numbered after the
 * main ones, so the code that builds rows and the code that reads them must follow the same order.
 */
package jp.com.melravel.nissan.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.LoaderManager.LoaderCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.Serializable;
import java.text.Normalizer;
import java.text.Normalizer.Form;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.melravel.lib.android.common.connect.AsyncTaskLoaderResult;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoCustomerItemAddResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoCustomerItemResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoPrefectureListResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoResponseBean;
import jp.co.melravel.lib.android.common.connect.getcustomerinfo.IFGetCustomerInfoShikyokuListResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListMaintenanceTypeListResponseBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListRequestBean;
import jp.co.melravel.lib.android.common.connect.getmaintenancetypelist.IFGetMaintenanceTypeListResponseBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoAsyncTaskLoader;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoCustomerItemRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoRequestBean;
import jp.co.melravel.lib.android.common.connect.upsertcustomerinfo.IFUpsertCustomerInfoResponseBean;
import jp.com.melravel.nissan.android.common.Constants;
import jp.com.melravel.nissan.android.connect.IFTaskLoaderFactory;
import jp.com.melravel.nissan.android.widget.PremierActivity;

/**
 * 会員登録画面
 * */
public class SettingActivity extends PremierActivity implements OnClickListener, AllLoaderCallbackCustomerInfoSetting {

	/** PRIVATE インスタンス ( 他画面タイトル、戻る、次へ、確定ボタン ) */
	private TextView titleLabel;
	/**
	 * Header controls bound in init; only Back and Commit get click handlers, and Next is hidden
	 * on this screen.
	 */
	private ImageButton buttonBack;
	private ImageButton buttonNext;
	private ImageButton buttonCommit;

	/** PRIVATE インスタンス */
	private IFGetCustomerInfoProcessor ifGetCustomerInfoProcessor;
	/**
	 * Created once in onCreate and reused for every request; each processor keeps the activity and
	 * callback from its latest startProcess call.
	 */
	private IFUpsertCustomerInfoProcessor ifUpsertCustomerInfoProcessor;
	private IFGetMaintenanceTypeListProcessor iFGetMaintenanceTypeListProcessor;

	/** PRIVATE SPINNER */
	private Spinner spinnerCarNumber;
	/**
	 * carNumberId is the view id of the type -6 row, which setCarDataList treats as the first of
	 * three consecutive plate rows; carNumberId2 is the row whose item name equals the literal
	 * checked in addEditTextMailAddress and receives the chassis number. Both stay 0 when no such
	 * item is built.
	 */
	private int carNumberId;
	private int carNumberId2;

	/** PRIVATE JSONオブジェクト */
	private List<IFGetCustomerInfoPrefectureListResponseBean> prefectureList;
	/**
	 * Replaced on every successful profile load: prefectureList is handed to the shop search
	 * screen, shikyokuList supplies the car-number spinner names and codes, and the two item lists
	 * drive setLayout and updateCustomerInfo.
	 */
	private List<IFGetCustomerInfoShikyokuListResponseBean> shikyokuList;
	private List<IFGetCustomerInfoCustomerItemResponseBean> customerItemList;
	private List<IFGetCustomerInfoCustomerItemAddResponseBean> customerItemAddList;
	/**
	 * Rebuilt on each commit and set to null when a required item is empty; the update loader and
	 * the maintenance hand-off both read it to build their request.
	 */
	private List<IFUpsertCustomerInfoCustomerItemRequestBean> customerAnswerList;
	/**
	 * Filled from the maintenance list response and passed as Serializable to the maintenance
	 * detail screen.
	 */
	private List<IFGetMaintenanceTypeListMaintenanceTypeListResponseBean> maintenanceTypeList;

	/** PRIVATE その他インスタンス */
	private CharSequence answerShopCode;	//クライアントコード
	/**
	 * Start from the stored settings in onCreate, are replaced by a shop search result, and are
	 * written back through the base activity's setters only after a successful update.
	 */
	private CharSequence answerLineCode;	//ラインコード
	private CharSequence answerShopId;		//クライアントID
	private CharSequence answerShopName;		//クライアント名
	/**
	 * Code of the entry currently selected in the car-number spinner; type -5 items are copied and
	 * submitted from it, with the code 000 turned into an empty string.
	 */
	private CharSequence answerShikyokuId;
	/**
	 * True from a shop search result until addEditTextMyShop runs in the rebuilt layout; while it
	 * is true the profile request uses answerShopId instead of the stored client id, and the
	 * server value does not overwrite answerShopId.
	 */
	private boolean changeFlag = false;

	/** 他アクティビティリザルト判定用 */
	public static int SHOP_SEARCH_ACTIVITY = 1;					//クライアント検索画面
	public static int QR_CAMERA_READ_MINICAR_ACTIVITY = 2;		//軽自動車QR読取画面
	public static int QR_CAMERA_READ_ORDINARYCAR_ACTIVITY = 3;	//普通自動車QR読取画面

	/**
	 * The previous customerItemList, saved just before a reload replaces it so that CopyInputData
	 * can carry typed values over; it stays null until the second successful load.
	 */
	private List<IFGetCustomerInfoCustomerItemResponseBean> customerItemListOld;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init looks up the title and header buttons
        // by id.
        setContentView(R.layout.activity_setting);

        //インスタンス初期化
        init();

        //クライアントコード・ラインコードを設定
        answerShopCode = getClientCode();
        answerLineCode = getLineCode();		//設定ファイルより取得

        //インターフェースプロセス・ロジックの呼び出し
        ifGetCustomerInfoProcessor = new IFGetCustomerInfoProcessor();
        // All three processors must exist before any request starts, because commit, activity
        // results and callbacks all call startProcess on these fields.
        ifUpsertCustomerInfoProcessor = new IFUpsertCustomerInfoProcessor();
        iFGetMaintenanceTypeListProcessor = new IFGetMaintenanceTypeListProcessor();
        //ローダーID = 0
        ifGetCustomerInfoProcessor.startProcess(this, this, 0);

        // This progress dialog is closed at the start of onLoadFinishedIfGetCustomerInfo, whatever
        // the outcome of the request.
        showProgressDialog(R.string.message_title_progress);
      //システムバー分の余白を設定
        LinearLayout layout = findViewById(R.id.ll_main);
        // Pads the root layout by the system bar insets so content is not drawn under the status
        // and navigation bars; the insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(layout, new OnApplyWindowInsetsListener() {
			@Override
			public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
				Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
				v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
				return insets;
			}
		});
    }

    /**
     * Binds the header views and their listeners; it runs again after a shop search result. The
     * ImageButtons constructed first are replaced by the ones found in the layout.
     */
    public void init() {
    	titleLabel = (TextView) findViewById(R.id.TitleLabel);
		buttonBack = new ImageButton(this);
		buttonNext = new ImageButton(this);
        buttonCommit = new ImageButton(this);

    	titleLabel.setText(R.string.title_setting);

    	buttonBack = (ImageButton) findViewById(R.id.buttonBack);
        buttonNext = (ImageButton) findViewById(R.id.buttonNext);
        buttonCommit = (ImageButton) findViewById(R.id.buttonCommit);

        buttonBack.setOnClickListener(this);
        buttonCommit.setOnClickListener(this);
        // Commit stays visible and, through onClick, starts checking and sending the form.
        buttonNext.setVisibility(View.GONE);
        buttonCommit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Compares the view by identity against the buttons bound in init; clicks from any other
        // view that uses this listener do nothing.
        if (v == buttonBack) {
            finish();
        } else if (v == buttonCommit) {
            updateCustomerInfo();
		}
    }

    /**
     * Copies what the user typed in the rows still on screen into the newly loaded
     * customerItemList, matching old and new items by itemTypeId, so a reload after a shop change
     * keeps the entries. Old row i is found by view id i and its second child is read as the
     * input; type -5 items take answerShikyokuId instead. Only the first new item with a matching
     * itemTypeId is updated.
     */
    private void CopyInputData(){
    	if(customerItemListOld != null){
        	//現在の設定内容をコピーする
    		View v;
            for (int i = 0; i < customerItemListOld.size(); i++) {
            	int itemtype = customerItemListOld.get(i).getItemTypeId();
            	// When no view has id i, v becomes null; the car-number row, for example, uses id
            	// -5. Such items keep their server value unless their type is -5.
            	if(findViewById(i) != null || findViewById(i) instanceof ViewGroup){
        	       ViewGroup vg = (ViewGroup) findViewById(i);
        	       v = vg.getChildAt(1);
        	       //ここで値を取得
            	}else{
            		v = null;
            	}
            	for(int j=0; j< customerItemList.size(); j++){
            		if(customerItemList.get(j).getItemTypeId() == itemtype){
        	        	int type =  customerItemList.get(j).getItemType();
        	        	if(type == -5){
        	        		customerItemList.get(j).setValue("000"
        	        		.equals(answerShikyokuId) ? "" : answerShikyokuId.toString());
        	        	}else if(v instanceof TextView){
        	        		customerItemList.get(j).setValue(((TextView)v).getText().toString());
        	        	}else if(v instanceof Spinner){
        	        		// A selection equal to the literal compared here is stored as empty;
        	        		// any other selection is stored as its text.
        	        		customerItemList.get(j).setValue("選択しない"
        	        		.equals(((Spinner) v).getSelectedItem()) ? "" : ((Spinner) v).getSelectedItem().toString());
        	        	}
        	        	// Stops at the first new item with the same itemTypeId, so any later
        	        	// duplicates keep their server values.
        	        	break;
            		}
            	}
            }
    	}
    }

    /**
     * Rebuilds both containers from a successful profile response: main items go into layout, with
     * the widget chosen by itemType, and added items go into layout2. CopyInputData must run
     * before removeAllViews, because it reads the old rows by id.
     */
    private void setLayout(AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean> result) {
    	LinearLayout mainll = (LinearLayout) findViewById(R.id.layout);
    	LinearLayout subll = (LinearLayout) findViewById(R.id.layout2);

    	CopyInputData();

    	//ラインをクリアして再作成する
    	mainll.removeAllViews();

        //取得情報をビューに設定する
        for (int i = 0; i < result.getResponse().getCustomerItem().size(); i++) {

        	// itemType selects the widget, and each builder gives its row the view id i, except
        	// the car-number row, which gets id -5. For example, an item of type 2 at index 3
        	// becomes a numeric row with id 3. Types not listed here add no row, so
        	// updateCustomerInfo finds no view for that index and resends the received value.
        	switch (result.getResponse().getCustomerItem().get(i).getItemType()) {
        		case -8:
        		case -4:
        		case 2:
            		addEditTextNumber(mainll, result.getResponse().getCustomerItem().get(i), i);	// 数値入力
            		break;
        		case -7:
        		case -3:
        		case -2:
        		case 0:
        			addEditTextNomal(mainll, result.getResponse().getCustomerItem().get(i), i);		// 通常入力
        			break;
            	case -6:
            	case 1:
            		addEditTextMailAddress(mainll, result.getResponse().getCustomerItem().get(i), i);	// メールアドレス入力
            		break;
            	case -1:
            		addEditTextMyShop(mainll, result.getResponse().getCustomerItem().get(i), i);	// マイショップ入力
            		break;
            	case -5:
            		// QRコード読み取り(ナンバー)ロジック
            		addReadQRCodeButton(mainll);
            		addSppinerCarNumber(mainll, result.getResponse().getCustomerItem().get(i), i);
            		break;
            	case 3:
            		addDatePicker(mainll, result.getResponse().getCustomerItem().get(i), i);	// 日付入力
            		break;
            	case 9:
            		addSppiner(mainll, result.getResponse().getCustomerItem().get(i), i);// リスト入力
            		break;
            	default:
            		//Do nothing
            }
        }

        // Added items continue the id sequence after the main items; with 10 main items, the first
        // added item's row gets id 10.
        subll.removeAllViews();

        if(result.getResponse().getCustomerItemAdd() != null){
        	for (int i = 0; i < result.getResponse().getCustomerItemAdd().size(); i++) {
        		addEditTextNomal(subll, result.getResponse().getCustomerItemAdd().get(i), (result.getResponse().getCustomerItem().size() + i));
        	}
        }
        // After a shop search, the chosen shop name is written into the row with id 0, which is
        // the first main item's row; this expects the shop item (type -1) to come first in the
        // response.
        if(answerShopName != null && answerShopName.length() != 0){
        	ViewGroup vg = (ViewGroup) findViewById(0);
            TextView tv = (TextView)vg.getChildAt(1);
            tv.setText(answerShopName);
        }
    }

	/**
	 * Adds a button that asks which QR reader to open and starts QRCameraActivity. The positive
	 * choice uses the request code handled by checkMiniCarQrCode and the negative choice uses the
	 * one handled by checkOrdinaryCarQrCode; the result arrives in onActivityResult.
	 */
	private void addReadQRCodeButton(LinearLayout mainll) {
		//QRコード読み取り(ナンバー)ロジック
		Button rBtn = new Button(this);
		rBtn.setText("ナンバーをQRコードで読み取り");
		rBtn.setTextSize(16);
		mainll.addView(rBtn);
		rBtn.setOnClickListener((View v) -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle(R.string.title_qr_camera);
			builder.setMessage(R.string.setting_message009);
			builder.setPositiveButton(R.string.message018, (DialogInterface dialog, int which) -> {
				Intent intent = new Intent(this, QRCameraActivity.class);
				// carSelect 0 here and 1 below, together with the request code, are the only
				// differences between the two launches.
				intent.putExtra("carSelect", 0);
				startActivityForResult(intent, QR_CAMERA_READ_MINICAR_ACTIVITY);
			});
			builder.setNegativeButton(R.string.message017, (DialogInterface dialog, int which) -> {
				Intent intent = new Intent(this, QRCameraActivity.class);
				intent.putExtra("carSelect", 1);
				startActivityForResult(intent, QR_CAMERA_READ_ORDINARYCAR_ACTIVITY);
			});
			builder.create();
			builder.show();
		});
	}

    /**
     * Adds the shop row. Its field shows item.getOptions() and cannot take focus, so a tap opens
     * MyShopSearchActivity with the prefecture list instead of a keyboard. The selected shop id is
     * kept in answerShopId, not in the field text.
     */
    private void addEditTextMyShop(LinearLayout ll, IFGetCustomerInfoCustomerItemResponseBean item, int i) {
    	//EditTextパーツを追加
    	View v = getLayoutInflater().inflate(R.layout.layout_edittext, null);	// addViewで配置して生成したレイアウトIDを使用
    	v.setId(i);
        ll.addView(v);

        // 入力必須ならば、必須マークを表示する
        if (item.getFlgRequired() == 1) {
        	setRequired(v);
    	}

        //タイトル設定
        TextView tv = (TextView)v.findViewById(R.id.title);
    	tv.setText(item.getItemName());

    	EditText et = (EditText)v.findViewById(R.id.editText);
    	et.setText(item.getOptions());
    	et.setFocusable(false);
    	et.setOnClickListener((View cv) -> {
    		((LinearLayout) findViewById(R.id.layout)).requestFocus();

    		Intent intent = new Intent(this, MyShopSearchActivity.class);
    		intent.putExtra("PREFECTURE_LIST", (Serializable) prefectureList);
    		startActivityForResult(intent, SHOP_SEARCH_ACTIVITY);
    	});
    	et.setInputType(InputType.TYPE_CLASS_TEXT);

    	// On a normal load the server value becomes answerShopId. On the rebuild after a shop
    	// search this is skipped so the chosen id survives, and changeFlag is reset so the next
    	// load behaves normally.
    	if(!changeFlag && item.getValue() != ""){
        	answerShopId = item.getValue();
    	}else{
    		//ショップ変更時はフラグを戻す
    		changeFlag = false;
    	}
    }

    /**
     * Adds the car-number spinner row with the fixed view id -5 and fills it with shikyokuList
     * names in list order. Spinner position k therefore maps to shikyokuList entry k, both here
     * and in setCarDataList.
     */
    private void addSppinerCarNumber(LinearLayout mainll, IFGetCustomerInfoCustomerItemResponseBean item, int i) {
    	//スピナーパーツを配置
    	View v = getLayoutInflater().inflate(R.layout.layout_spinner, null);
    	v.setId(-5);
    	mainll.addView(v);

    	// 入力必須ならば、必須マークを表示する
        if (item.getFlgRequired() == 1) {
        	setRequired(v);
    	}

        //タイトル設定
    	TextView tv = (TextView)v.findViewById(R.id.title);
    	tv.setText(item.getItemName());

    	//選択肢設定
    	spinnerCarNumber = (Spinner)v.findViewById(R.id.spinner);
    	ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);		//アダプタの生成
    	// 選択肢の追加
    	for(int k = 0; k < shikyokuList.size(); k++){
    		adapter.add(shikyokuList.get(k).getShikyokuName());
    	}

    	spinnerCarNumber.setAdapter(adapter);	// アダプター設定

    	//選択位置設定
    	if(item.getValue() != null && item.getValue().length() != 0){
    		for(int k = 0; k < shikyokuList.size(); k++){
        		if(item.getValue().equals(shikyokuList.get(k).getShikyokuCd())){
        			spinnerCarNumber.setSelection(k);
        			break;
        		}
        	}
    	}

    	// answerShikyokuId is set only from this listener. Spinner also calls onItemSelected for
    	// the initial or preselected position once it is laid out, so the field follows the entry
    	// shown.
    	spinnerCarNumber.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				answerShikyokuId = shikyokuList.get(position).getShikyokuCd();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});

    }

	/**
	 * Plain text row with view id i; later readers take child 1 of this row as its input.
	 */
	private void addEditTextNomal(LinearLayout ll, IFGetCustomerInfoCustomerItemResponseBean item, int i) {
    	// EditText パーツを追加
    	View v = getLayoutInflater().inflate(R.layout.layout_edittext, null);	// addViewで配置して生成したレイアウトIDを使用
    	v.setId(i);
        ll.addView(v);

        // 項目が入力必須ならば、必須マークを表示
        if (item.getFlgRequired() == 1) {
        	setRequired(v);
    	}

        //タイトル設定
    	TextView tv = (TextView)v.findViewById(R.id.title);
    	tv.setText(item.getItemName());

    	EditText et = (EditText)v.findViewById(R.id.editText);
		if (item.getValue() != "") {
			et.setText(item.getValue());
    	}

    	et.setInputType(InputType.TYPE_CLASS_TEXT);

    }

    /**
     * The same row for an added item; it is called with ids that come after all main items, so the
     * two id ranges do not overlap.
     */
    private void addEditTextNomal(LinearLayout ll, IFGetCustomerInfoCustomerItemAddResponseBean item, int i) {
    	// EditText パーツを追加
    	View v = getLayoutInflater().inflate(R.layout.layout_edittext, null);	// addViewで配置して生成したレイアウトIDを使用
    	v.setId(i);
        ll.addView(v);

        // 項目が入力必須ならば、必須マークを表示
        if (item.getFlgRequired() == 1) {
        	setRequired(v);
    	}

        //タイトル設定
    	TextView tv = (TextView)v.findViewById(R.id.title);
    	tv.setText(item.getItemName());

    	EditText et = (EditText)v.findViewById(R.id.editText);
		if (item.getValue() != "") {
			et.setText(item.getValue());
    	}

    	et.setInputType(InputType.TYPE_CLASS_TEXT);

    }

    /**
     * Email-keyboard row that also records the rows setCarDataList fills: the id of the type -6
     * row goes to carNumberId, and a row whose name equals the literal goes to carNumberId2.
     */
    private void addEditTextMailAddress(LinearLayout ll, IFGetCustomerInfoCustomerItemResponseBean item, int i) {
        // EditText パーツを追加
    	View v = getLayoutInflater().inflate(R.layout.layout_edittext, null);	// addViewで配置して生成したレイアウトIDを使用
    	//項目ID設定
    	v.setId(i);
        ll.addView(v);

    	//スピナーでの車台番号位置判別
    	if(item.getItemType() == -6){
    		carNumberId = i;
    	}else if("車台番号".equals(item.getItemName())){
    		carNumberId2 = i;
    	}

        // 項目が入力必須ならば、必須マークを表示
        if (item.getFlgRequired() == 1) {
        	setRequired(v);
    	}

        //タイトル設定
    	TextView tv = (TextView)v.findViewById(R.id.title);
    	tv.setText(item.getItemName());

    	EditText et = (EditText)v.findViewById(R.id.editText);
		if (item.getValue() != "") {
			et.setText(item.getValue());
    	}

    	et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

    }

    /**
     * Numeric-keyboard row used for types -8, -4 and 2; the input type only limits typing, and the
     * value is still read and sent as text.
     */
    private void addEditTextNumber(LinearLayout ll, IFGetCustomerInfoCustomerItemResponseBean item, int i) {
        // EditText パーツを追加
    	View v = getLayoutInflater().inflate(R.layout.layout_edittext, null);	// addViewで配置して生成したレイアウトIDを使用
    	v.setId(i);
        ll.addView(v);

        // 項目が入力必須ならば、必須マークを表示
        if (item.getFlgRequired() == 1) {
        	setRequired(v);
    	}

        //タイトル設定
    	TextView tv = (TextView)v.findViewById(R.id.title);
    	tv.setText(item.getItemName());

    	EditText et = (EditText)v.findViewById(R.id.editText);
		if (item.getValue() != "") {
			et.setText(item.getValue());
    	}

    	et.setInputType(InputType.TYPE_CLASS_NUMBER);

    }

    /**
     * Date row whose text is set only through setPickerEditText. Both gaining focus and a click
     * open the picker, because in touch mode the first tap on an unfocused field gives it focus
     * without a click.
     */
    private void addDatePicker(LinearLayout ll, IFGetCustomerInfoCustomerItemResponseBean item, int i) {
        // EditText パーツを追加
    	View v = getLayoutInflater().inflate(R.layout.layout_edittext, null);	// addViewで配置して生成したレイアウトIDを使用
    	v.setId(i);
        ll.addView(v);

        // 項目が入力必須ならば、必須マークを表示
        if (item.getFlgRequired() == 1) {
        	setRequired(v);
    	}

        //タイトル設定
    	TextView tv = (TextView)v.findViewById(R.id.title);
    	tv.setText(item.getItemName());

    	EditText et = (EditText)v.findViewById(R.id.editText);
    	et.setText(item.getValue());
    	et.setInputType(InputType.TYPE_CLASS_TEXT);
    	et.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus) {
            	// フォーカスを得た時の処理の記述
            	setPickerEditText(et);
            }
        });
    	et.setOnClickListener((View v2) -> {
        	setPickerEditText(et);
        });
    }

	/**
	 * Opens a date picker seeded from the field's year/month/day text. It falls back to today when
	 * the text is empty, does not split into exactly three parts on slashes, or has a non-numeric
	 * part. The chosen date is written back zero-padded.
	 */
	public void setPickerEditText(EditText et) {
		int year;
		int month;
		int day;
		Calendar cal = Calendar.getInstance();
		if(et.getText() == null || et.getText().length() == 0){
			year = cal.get(Calendar.YEAR);
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DATE);
		}else{
			String date[] = et.getText().toString().split("/");
			if (date.length == 3) {
				try {
					year = Integer.parseInt(date[0]);
					// Calendar and DatePickerDialog months are zero-based, so a text month of 3
					// becomes 2 here and is turned back into 03 by the listener below.
					month = Integer.parseInt(date[1]) - 1;
					day = Integer.parseInt(date[2]);
				} catch (NumberFormatException e) {
					year = cal.get(Calendar.YEAR);
					month = cal.get(Calendar.MONTH);
					day = cal.get(Calendar.DATE);
				}
			} else {
				year = cal.get(Calendar.YEAR);
				month = cal.get(Calendar.MONTH);
				day = cal.get(Calendar.DATE);
			}
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(this,
		(DatePicker pickerView, int pickerSelectYear, int monthOfYear, int dayOfMonth) -> {
			// Writes month as monthOfYear + 1 and pads month and day to two digits, a form the
			// split above reads back; the year is not padded.
			et.setText(pickerSelectYear + "/" + String.format("%02d", monthOfYear + 1) + "/" + String.format("%02d", dayOfMonth));
		}
		, year, month, day);
		// The neutral button empties the field so the date can be cleared; the negative button
		// only closes the dialog and leaves the text unchanged.
		datePickerDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "クリア", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				et.setText("");
			}
		});

		datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "キャンセル", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {}
		});

		datePickerDialog.show();

	}

    /**
     * List row whose entries come from the comma-separated options string, in order; a,b,c gives
     * three entries, and split drops trailing empty ones. The stored value preselects the first
     * equal entry; otherwise position 0 stays selected.
     */
    private void addSppiner(LinearLayout ll, IFGetCustomerInfoCustomerItemResponseBean item, int i) {
    	View v = getLayoutInflater().inflate(R.layout.layout_spinner, null);
    	v.setId(i);
        ll.addView(v);

        // 項目が入力必須ならば、必須マークを表示
        if (item.getFlgRequired() == 1) {
            setRequired(v);
    	}

        //タイトル設定
    	TextView tv = (TextView)v.findViewById(R.id.title);

    	tv.setText(item.getItemName());
    	Spinner sp = (Spinner)v.findViewById(R.id.spinner);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);		//アダプタの生成
		// 選択肢の追加
		String[] opItemName = item.getOptions().split(",");
		adapter.addAll(opItemName);

		sp.setAdapter(adapter);												// アダプター設定
		if(item.getValue() != null && item.getValue().length() != 0){
			for(int k = 0; k < opItemName.length; k++){
        		if(item.getValue().equals(opItemName[k].toString())){
        			sp.setSelection(k);
        			break;
        		}
        	}
    	}
    }

    /**
     * 必須であることを画面に表示する
     * @param v 画面オブジェクト
     */
    private void setRequired(View v) {
    	// Expects every inflated row layout to contain a requiredMark view; only its visibility
    	// changes.
    	TextView requiredMark = v.findViewById(R.id.requiredMark);
    	requiredMark.setVisibility(View.VISIBLE);
    }

    /**
     * 入力された会員情報を登録する
     */
    private void updateCustomerInfo() {

        // Collects every row into customerAnswerList in response order. It then stops on the first
        // empty required item, or on a type -2 or -3 entry made only of separator characters. Only
        // after that does it ask for confirmation before starting the network step.
        CharSequence val = ""; //入力値
        boolean allInputFlag = true;	//必須入力判定

        IFUpsertCustomerInfoCustomerItemRequestBean customer;	//交換用

		boolean blankFlag2 = false;	//空白のみ入力判定フラグ
        boolean blankFlag3 = false;	//空白のみ入力判定フラグ

        // A fresh list on each commit, so answers from an earlier attempt are never resent.
        customerAnswerList = new ArrayList<>();

        //個人情報解答の設定
        for (int i = 0; i < customerItemList.size(); i++) {

        	customer = new IFUpsertCustomerInfoCustomerItemRequestBean();

        	int k = customerItemList.get(i).getItemType();
            // Type -1 sends answerShopId, not the field text, because the shop row shows a name
            // while the id comes from the search result or the server value; a missing id is sent
            // as empty.
            if (k == -1) {
            	if(answerShopId == null){
            		answerShopId = "";
            	}
            	val = answerShopId;	//クライアントID
        		customer.setItemTypeId(-1);
        	} else if(customerItemList.get(i).getItemType() == -2){
				val = ((TextView)((ViewGroup) findViewById(i)).getChildAt(1)).getText();
				// Flags non-empty input made only of Unicode separator characters (\p{Z}), such as
				// a run of full-width spaces; fully empty input is not flagged here and is left to
				// the required check.
				if (!(val.toString().equals("")) && val.toString().replaceAll("\\p{Z}", "").length() == 0) {
	        		blankFlag2 = true;
	        	}
				customer.setItemTypeId(-2);
        	} else if(customerItemList.get(i).getItemType() == -3){
        		val = ((TextView)((ViewGroup) findViewById(i)).getChildAt(1)).getText();
        		if (!(val.toString().equals("")) && val.toString().replaceAll("\\p{Z}", "").length() == 0) {
	        		blankFlag3 = true;
	        	}
        		customer.setItemTypeId(-3);
        	} else if(customerItemList.get(i).getItemType() == -4){
        		val = ((TextView)((ViewGroup) findViewById(i)).getChildAt(1)).getText();
        		customer.setItemTypeId(-4);
        	} else if(customerItemList.get(i).getItemType() == -5){
        		// Type -5 has no row with id i because its row uses id -5, so the spinner's code
        		// is sent instead, with 000 sent as empty.
        		val = answerShikyokuId.equals("000") ? "" : answerShikyokuId;
        		customer.setItemTypeId(-5);
        	} else if(customerItemList.get(i).getItemType() == -6){
        		val = ((TextView) ((ViewGroup) findViewById(i)).getChildAt(1)).getText();
        		customer.setItemTypeId(-6);
        	} else if(customerItemList.get(i).getItemType() == -7){
        		val = ((TextView)((ViewGroup) findViewById(i)).getChildAt(1)).getText();
        		customer.setItemTypeId(-7);

        	} else if(customerItemList.get(i).getItemType() == -8){
        		// 編集ボックス
        		val = ((TextView)((ViewGroup) findViewById(i)).getChildAt(1)).getText();
            	customer.setItemTypeId(-8);
        	} else if(customerItemList.get(i).getItemType() == 9){
        		// リストボックス
        		val = (CharSequence) ((Spinner) (((ViewGroup) findViewById(i)).getChildAt(1))).getSelectedItem();
        		// The adapter holds Strings, so the cast holds; a selection equal to the literal
        		// is sent as an empty answer.
        		val = val.equals("選択しない") ? "" : val;
        		customer.setItemTypeId(customerItemList.get(i).getItemTypeId());

        	} else if (findViewById(i) == null) {
        		// 行が作られていない項目は受信した値をそのまま送る
        		val = customerItemList.get(i).getValue() == null ? "" : customerItemList.get(i).getValue();
        		customer.setItemTypeId(customerItemList.get(i).getItemTypeId());
        	} else {
        		val = ((TextView) ((ViewGroup) findViewById(i)).getChildAt(1)).getText();
        		customer.setItemTypeId(customerItemList.get(i).getItemTypeId());
        	}

        	customer.setValue(val.toString());
            customerAnswerList.add(customer);

            //必須判定
            if(customerItemList.get(i).getFlgRequired() == 1){
            	// The first empty required item stops the loop and drops the list, so nothing
            	// partial can be sent and later items are not checked.
            	if(val == null || val.length() == 0){
            		allInputFlag = false;
                	//入力必須項目未入力で処理中断
                	customerAnswerList = null;
                	break;
            	}
            }
        }

        // Added items are collected only when every required main item passed; their rows are
        // looked up at ids after the main items.
        if(allInputFlag && customerItemAddList != null){
        	//追加項目の設定
        	for (int i = 0; i < customerItemAddList.size(); i++) {
        		customer = new IFUpsertCustomerInfoCustomerItemRequestBean();
        		val = ((TextView) ((ViewGroup) findViewById(customerItemList.size() + i)).getChildAt(1)).getText();

        		customer.setItemTypeId(customerItemAddList.get(i).getItemTypeId());
                customer.setValue(val.toString());
                customerAnswerList.add(customer);
                //必須判定
                if(customerItemAddList.get(i).getFlgRequired() == 1){
                	if(val == null || val.length() == 0){
                		allInputFlag = false;
                    	//入力必須項目未入力で処理中断
                    	customerAnswerList = null;
                    	break;
                	}
                }
            }
        }

        //入力項目の必須フラグをチェックし、必須が未入力の場合は、変更確定を行わない
        if (allInputFlag == false) {
        	// The required check is reported before the blank-only check, so a form with both
        	// problems shows only the required message.
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_setting);
            builder.setCancelable(false);
            builder.setMessage(R.string.setting_message001);
            builder.setPositiveButton(R.string.message_title_confirm, null);

            builder.create();
            builder.show();

        	return;
        }else if(blankFlag2 || blankFlag3){

        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_setting);
            builder.setCancelable(false);
            builder.setMessage(R.string.setting_message014);
            builder.setPositiveButton(R.string.message_title_confirm, null);
            builder.create();
            builder.show();
        	return;
        }

        // With no stored client id, the update goes through the maintenance type list request
        // first; otherwise it is sent directly. Both paths wait for the user to confirm in the
        // dialog.
        if(getClientId() == null || getClientId().length() == 0){
        	AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_setting);
            builder.setMessage(R.string.setting_message003);

            // 「OK」ボタン
            builder.setPositiveButton(R.string.message001, (DialogInterface dialog, int which) -> {

                // メンテナンス種別一覧取得処理を実行する
        		iFGetMaintenanceTypeListProcessor.startProcess(SettingActivity.this, SettingActivity.this, 0);
                // Closed by onLoadFinishedIfGetMaintenanceTypeList, which may then start the
                // update and open a new progress dialog.
                showProgressDialog(R.string.message_title_progress);
            });
            // 「CANCEL」ボタン
            builder.setNegativeButton(R.string.message002, (DialogInterface dialog, int which) -> {
            });
            // AlertDialogの生成と表示
            builder.create();
            builder.show();
        }else{
        	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
             builder.setTitle(R.string.title_setting);
             builder.setCancelable(false);
             builder.setMessage(R.string.setting_message003);

             // 「OK」ボタン
             builder.setPositiveButton(R.string.message001, (DialogInterface dialog, int which) -> {

                 // 個人情報更新処理を実行する
         		ifUpsertCustomerInfoProcessor.startProcess(SettingActivity.this, SettingActivity.this, 0);
                 // Closed at the start of onLoadFinishedIfUpsertCustomerInfo.
                 showProgressDialog(R.string.message_title_progress);

 			});
             // 「CANCEL」ボタン
             builder.setNegativeButton(R.string.message002, (DialogInterface dialog, int which) -> {
             });

             builder.create();
             builder.show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched by request code; a result other than RESULT_OK leaves all state
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        // クライアント検索結果 判定
        if (requestCode == SHOP_SEARCH_ACTIVITY) {
        	//戻るボタン以外押下
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();

                //クライアントIDを受け取る
                answerShopId = extras.getString("CLIENT_ID");
                answerShopCode = extras.getString("CLIENT_CODE");
                answerLineCode = extras.getString("LINE_CODE");
                answerShopName = extras.getString("CLIENT_NAME");	//クライアント名も取得
                // Set before init and the reload so the profile request uses the new shop id and
                // addEditTextMyShop keeps it.
                changeFlag = true;
                init(); //タイトル・ボタンを再初期化

                //ローダーID = 0
                ifGetCustomerInfoProcessor.startProcess(SettingActivity.this, SettingActivity.this, 0);
                showProgressDialog(R.string.message_title_progress);
            }
        } else if (requestCode == QR_CAMERA_READ_ORDINARYCAR_ACTIVITY) {
        	//戻るボタン以外押下
            if (resultCode == Activity.RESULT_OK && data.getStringExtra("QR_CODE") != null) {
            	String qRCode = data.getExtras().getString("QR_CODE");
            	// The code is checked before parsing because parseOrdinaryCarInfo reads fixed
            	// offsets, and substring throws on input that is too short.
            	if (checkOrdinaryCarQrCode(qRCode)) {
            		//QRコード解析
            		String[] parseCode = parseOrdinaryCarInfo(qRCode);
            		//スペースを取り除く
            		parseCode = replaceCarInfo(parseCode);
            		//ナンバー項目正規化処理
            		parseCode = normalizedCarNumber(parseCode);
            		// Spaces are removed before normalizing: NFKC turns the ideographic space
            		// U+3000 into an ASCII space, which replaceCarInfo no longer removes from the
            		// plate fields.
            		setCarDataList(parseCode);
            	} else {
            		AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.title_errer);
            		builder.setMessage(R.string.message_alert_002);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.message019, (DialogInterface dialog, int id) -> {});
                    builder.create();
                    builder.show();
            	}
            }
            // Runs for every result under this request code, including cancelled reads and
            // rejected codes.
            closeProgressDialog();
        } else if (requestCode == QR_CAMERA_READ_MINICAR_ACTIVITY) {
        	//戻るボタン以外押下
            if (resultCode == Activity.RESULT_OK && data.getStringExtra("QR_CODE") != null) {
            	String qRCode = data.getExtras().getString("QR_CODE");
            	// A mini-car code must be exactly 60 characters long before the fixed-offset
            	// parsing below.
            	if (checkMiniCarQrCode(qRCode)) {
            		//QRコード解析
            		String[] parseCode = parseMiniCarInfo(qRCode);
            		//スペースを取り除く
            		parseCode = replaceCarInfo(parseCode);
            		//ナンバー項目正規化処理
            		parseCode = normalizedCarNumber(parseCode);
                    setCarDataList(parseCode);
            	} else {
            		AlertDialog.Builder builder = new AlertDialog.Builder(this);
            		builder.setTitle(R.string.title_errer);
            		builder.setMessage(R.string.message_alert_004);
            		builder.setPositiveButton(R.string.message019, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
            		});
                    builder.create();
                    builder.show();
            	}
            }
            closeProgressDialog();
        }
    }

    /**
     * 普通自動車のQRコードの条件をクリアしているか判定する
     */
    private boolean checkOrdinaryCarQrCode(String qRCode) {
    	//スラッシュ入っているかチェックする
    	if (!qRCode.contains("/")) {
    		return false;
    	}
    	// Passes only with exactly six slash-separated fields whose second field has 12
    	// characters. split drops trailing empty fields, so a code that ends with a slash counts
    	// one field fewer.
    	String[] codes = qRCode.split("/");
    	//スプリットした配列数違にチェックする
    	if (codes.length != 6) {
    		return false;
    	}
    	//スプリットした後、２番目のナンバー項目の文字数をチェックする
    	if (codes[1].length() != 12) {
    		return false;
    	}
    	// The negated class excludes the ASCII range from space to tilde and the half-width
    	// katakana range, so matches() succeeds only when every character lies outside both;
    	// full-width digits such as ５ pass, and an ASCII 5 fails.
    	Pattern pattern = Pattern.compile("[^ -~｡-ﾟ]+");
    	//スプリットした後、２番目のナンバー項目が全角か判定する処理
        Matcher matcher = pattern.matcher(codes[1]);
        if (!matcher.matches()) {
        	return false;
        }
        return true;
    }

    /**
     * 軽自動車のQRコードの条件をクリアしているか判定する
     */
    private boolean checkMiniCarQrCode(String qRCode) {
    	//軽自動車のQRコード長をチェックする
    	if (qRCode.length() != 60) {
    		return false;
    	}
    	// Characters 19 to 30 hold the plate fields that parseMiniCarInfo splits up, so only that
    	// span is checked; the chassis part from 31 to 50 is not.
    	String miniCarType = qRCode.substring(19, 31);
    	//ナンバー項目が全角か判定する処理
    	Pattern pattern = Pattern.compile("[^ -~｡-ﾟ]+");
        Matcher matcher = pattern.matcher(miniCarType);
        if (!matcher.matches()) {
        	return false;
        }
        return true;
    }

    /**
     * 普通自動車のQRコードを解析する
     */
    private String[] parseOrdinaryCarInfo(String qRCode) {
    	// Offsets are counted from the start of the whole code and line up with the 12-character
    	// second field only when the first field is one character long, which puts the slash at
    	// index 1. With that layout, districtCode is 2–5, classificationNumber 6–8, hiraganaKana 9
    	// and triplet 10–13; chassisNo starts at index 17 and runs to the next slash.
    	String districtCode = qRCode.substring(2, 6);
		String classificationNumber = qRCode.substring(6, 9);
		String hiraganaKana = qRCode.substring(9, 10);
		String triplet = qRCode.substring(10, 14);
		String chassisNo = qRCode.substring(17).split("/")[0];
		String[] carInfo = { districtCode, classificationNumber, hiraganaKana, triplet, chassisNo };
    	return carInfo;
    }

    /**
     * 軽自動車のQRコードを解析する
     */
    private String[] parseMiniCarInfo(String qRCode) {
    	// The same five fields at fixed offsets of the 60-character code: 19–22, 23–25, 26, 27–30,
    	// and a 20-character chassisNo at 31–50; characters after 50 are ignored.
    	String districtCode = qRCode.substring(19, 23);
		String classificationNumber = qRCode.substring(23, 26);
		String hiraganaKana = qRCode.substring(26, 27);
		String triplet = qRCode.substring(27, 31);
		String chassisNo = qRCode.substring(31, 51);
		String[] carInfo = { districtCode, classificationNumber, hiraganaKana, triplet, chassisNo };
    	return carInfo;
    }

    /**
     * 配列内のスペースを削除する（ナンバー項目は全角、車台番号は半角）
     */
    private String[] replaceCarInfo(String[] carInfo) {
    	// The four plate fields lose ideographic spaces (U+3000) and chassisNo loses ASCII spaces;
    	// other whitespace is kept. The array order stays the same so setCarDataList can index it.
    	String districtCodeNoSpace = carInfo[0].replace("\u3000", "");
		String classificationNumberNoSpace = carInfo[1].replace("\u3000", "");
		String hiraganaKanaNoSpace = carInfo[2].replace("\u3000", "");
		String tripletNoSpace = carInfo[3].replace("\u3000", "");
		String chassisNoNoSpace = carInfo[4].replace(" ", "");

		String[] carInfoNoSpace = {
				districtCodeNoSpace,
				classificationNumberNoSpace,
				hiraganaKanaNoSpace,
				tripletNoSpace,
				chassisNoNoSpace};
		return carInfoNoSpace;
    }

    /**
     * ナンバーを正規化する処理
     * 全角を半角にする処理
     * */
    private String[] normalizedCarNumber(String[] carInfo) {
    	// Only classificationNumber and triplet are NFKC-normalized, which turns full-width digits
    	// into ASCII (３００ becomes 300). districtCode stays as read, and setCarDataList compares it
    	// with the spinner names exactly.
    	String[] carInfoNormalized = {
				carInfo[0],
				Normalizer.normalize(carInfo[1], Form.NFKC),
				carInfo[2],
				Normalizer.normalize(carInfo[3], Form.NFKC),
				carInfo[4]};
		return carInfoNormalized;
    }

    /**
     * 車台番号IDの位置番号を取得し、車情報をテキストに設定する
     */
    private void setCarDataList(String[] carInfo) {
    	// Selects the spinner entry whose name equals districtCode; with no match, the current
    	// selection stays.
    	for (int i = 0; i < shikyokuList.size(); i++) {
    		if (shikyokuList.get(i).getShikyokuName().equals(carInfo[0])) {
    			spinnerCarNumber.setSelection(i);
    			break;
    		}
    	}
    	//読み取ったナンバー・車台番号を各項目に設定する
    	ViewGroup vg = (ViewGroup) findViewById(carNumberId);
        TextView tv = (TextView) vg.getChildAt(1);
        tv.setText(carInfo[1]);
        ViewGroup vg2 = (ViewGroup) findViewById(carNumberId + 1);
        TextView tv2 = (TextView) vg2.getChildAt(1);
        tv2.setText(carInfo[2]);
        ViewGroup vg3 = (ViewGroup) findViewById(carNumberId + 2);
        TextView tv3 = (TextView) vg3.getChildAt(1);
        tv3.setText(carInfo[3]);
        ViewGroup vg4 = (ViewGroup) findViewById(carNumberId2);
        TextView tv4 = (TextView) vg4.getChildAt(1);
        tv4.setText(carInfo[4]);
    }

	/**
	 * Handles the profile response. A network failure, a task error, a code other than 200 or any
	 * exception shows an alert whose button closes the screen; a 200 response replaces the cached
	 * lists and rebuilds the form.
	 */
	@Override
	public void onLoadFinishedIfGetCustomerInfo(
			Loader<AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean>> loader,
			AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean> result) {

		closeProgressDialog();

		try {
			if (result.isNetworkNotConnected()) {
				//圏外時処理
				Log.w(getString(R.string.log_tag), "圏外", result.getException());

	        	newAlertDialog(
	                getResources().getString(R.string.message_title_alert),
                	getResources().getString(R.string.message_alert_001),
                	new DialogInterface.OnClickListener()
                {
        	            public void onClick(DialogInterface dialog, int id)
        	            {
        	            	finish();
        	            }
                }).show();

	        	return;
            } else if (result.isTaskError()) {
				// インターフェース処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());

            	newAlertDialog(
            		getResources().getString(R.string.message_title_alert),
            		getResources().getString(R.string.message_alert_000),
                	new DialogInterface.OnClickListener()
                {
        	            public void onClick(DialogInterface dialog, int id)
        	            {
        	            	finish();
        	            }
                }).show();
            	return;
			} else {
				//戻りエラーコード判定処理
				if(result.getResponse().getErrCode() == 200){
					//戻り値200時成功
					customerItemListOld = customerItemList;

					// customerItemListOld has just taken the old list before it is replaced here,
					// because CopyInputData in setLayout matches the old rows against these new
					// items.
					prefectureList = result.getResponse().getPrefectureList();
					shikyokuList = result.getResponse().getShikyokuList();
					customerItemList = result.getResponse().getCustomerItem();
					customerItemAddList = result.getResponse().getCustomerItemAdd();
					setLayout(result);
				}else{
        			//正常処理以外の場合
        			newAlertDialog(
	                    getResources().getString(R.string.message_title_alert),
	                	result.getResponse().getErrMsg(),
	                	new DialogInterface.OnClickListener()
	                {
	        	            public void onClick(DialogInterface dialog, int id)
	        	            {
	        	            	finish();
	        	            }
	                }).show();

	        		return;
        		}
			}
		} catch (Exception e) {
			// Any exception while reading the response or building rows ends up here and closes
			// the screen in the same way as a server error.
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			closeProgressDialog();
            newAlertDialog(
	           R.string.message_title_alert,
               R.string.message_alert_000,
               new DialogInterface.OnClickListener()
               {
       	            public void onClick(DialogInterface dialog, int id)
       	            {
       	            	finish();
       	            }
               }).show();
			return;
		}
	}

	/**
	 * Handles the update response. Failures only show an alert and keep the form, so the user can
	 * try again; this differs from the profile load, which closes the screen.
	 */
	@Override
    public void onLoadFinishedIfUpsertCustomerInfo(
			Loader<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>> loader, AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean> result) {

		closeProgressDialog();

		try {
			if (result.isNetworkNotConnected()) {
				//圏外時処理
	        	Log.w(getString(R.string.log_tag), "圏外", result.getException());

            	// The button handlers in this method's alerts are empty, so the form and its
            	// inputs stay as they were.
            	newAlertDialog(
	                getResources().getString(R.string.message_title_alert),
                	getResources().getString(R.string.message_alert_001),
                	new DialogInterface.OnClickListener()
                {
        	            public void onClick(DialogInterface dialog, int id)
        	            {

        	            }
                }).show();

	        	return;
            } else if (result.isTaskError()) {
				// インターフェース処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());

            	newAlertDialog(
                    getResources().getString(R.string.message_title_alert),
                	getResources().getString(R.string.message_alert_000),
                	new DialogInterface.OnClickListener()
                {
        	            public void onClick(DialogInterface dialog, int id)
        	            {

        	            }
                }).show();
            	return;
			} else {
				//戻りエラーコード判定処理
				if(result.getResponse().getErrCode() == 200){
					//戻り値200時成功メッセージ表示
					this.setClientId(answerShopId.toString());
					// The shop values and the returned customer id are passed to the base
					// activity's setters only after a 200 response, so a failed update leaves them
					// unchanged.
					this.setClientCode(answerShopCode.toString());
					this.setLineCode(answerLineCode.toString());
					this.setCustomerId(String.valueOf(result.getResponse().getCustomerId()));	//CustomerIdを取得
			        // Instantiate an AlertDialog.Builder with its constructor
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.title_setting);
			        builder.setMessage(R.string.setting_message002);
			        // トップページへ遷移
			        builder.setPositiveButton(R.string.message_title_confirm, new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int id) {
			         	   // OKがクリックされた時の処理
        	               Intent intent = new Intent(SettingActivity.this, TopActivity.class);
        	               // With CLEAR_TOP, when TopActivity is already in the task, the
        	               // activities above it are finished instead of a second copy being
        	               // stacked.
        	               intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	               startActivity(intent);
			            }
			        });
			        builder.create();
					builder.show();

				}else{
        			//正常処理以外の場合
        			newAlertDialog(
	                    getResources().getString(R.string.message_title_alert),
	                	result.getResponse().getErrMsg(),
	                	new DialogInterface.OnClickListener()
	                {
	        	            public void onClick(DialogInterface dialog, int id)
	        	            {

	        	            }
	                }).show();

	        		return;
        		}
			}

		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			closeProgressDialog();
            newAlertDialog(
	           R.string.message_title_alert,
               R.string.message_alert_000,
               new DialogInterface.OnClickListener()
               {
       	            public void onClick(DialogInterface dialog, int id)
       	            {

       	            }
               }).show();
			return;
		}

	}

	/**
	 * Handles the maintenance type list, which is requested only when no client id is stored; 200
	 * and 201 both count as success. An empty list goes straight to the update; otherwise the user
	 * confirms and the prepared update request is handed to ToolMaintenanceDetailActivity instead
	 * of being sent here.
	 */
	@Override
    public void onLoadFinishedIfGetMaintenanceTypeList(
			Loader<AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean>> loader, AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean> result) {

		closeProgressDialog();

		try {
			if (result.isNetworkNotConnected()) {
				//圏外エラー
	        	Log.w(getString(R.string.log_tag), "圏外", result.getException());

            	newAlertDialog(
	               getResources().getString(R.string.message_title_alert),
                   getResources().getString(R.string.message_alert_001),
                   (DialogInterface dialog, int id) -> finish()).show();

	        	return;
            } else if (result.isTaskError()) {
				// インターフェース処理エラー
				Log.w(getString(R.string.log_tag), "IF処理エラー", result.getException());

            	newAlertDialog(
	        		getResources().getString(R.string.message_title_alert),
	        		getResources().getString(R.string.message_alert_000),
	        		(DialogInterface dialog, int id) -> finish()).show();

            	return;
			} else {
				//戻りエラーコード判定処理
				if (result.getResponse().getErrCode() == 200 || result.getResponse().getErrCode() == 201) {
					//メンテナンス一覧情報を取得
					maintenanceTypeList = result.getResponse().getMaintenanceTypeList();

					// A null or empty list skips the maintenance screen and sends the update
					// directly, reusing the answers collected on commit.
					if(maintenanceTypeList == null || maintenanceTypeList.size() == 0){
						//メンテナンス種別が無い場合は、会員情報更新処理を実行
						ifUpsertCustomerInfoProcessor.startProcess(SettingActivity.this, SettingActivity.this, 0);
						showProgressDialog(R.string.message_title_progress);

					}else{

				        // ユーザー登録の確認アラートを表示
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
				        builder.setTitle(R.string.title_setting);
				        builder.setMessage(R.string.setting_message006);
				        // MT情報選択画面へ遷移
				        builder.setPositiveButton(R.string.message015, new DialogInterface.OnClickListener() {
				            @Override
							public void onClick(DialogInterface dialog, int id) {
				               // OKがクリックされた時の処理
								//リクエスト情報を生成
	        	        		IFUpsertCustomerInfoRequestBean req = new IFUpsertCustomerInfoRequestBean();
	        	        		// Builds the same request as
	        	        		// IFUpsertCustomerInfoProcessor.onCreateLoader, with the answers
	        	        		// collected in updateCustomerInfo, so a change to one should be
	        	        		// made in the other too.
	        	        		req.setGroupId(getGroupId());
	        	    			req.setClientId(getClientId());
	        	    			req.setCustomerId(getCustomerId());
	        	    			req.setDeviceOsDiv("0");
	        	    			req.setDeviceOsVer(Build.VERSION.RELEASE);

	        	    			//デバイストークンを設定
	        	    			prefs = getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
	        	    			// The device token is read from private preferences and set only
	        	    			// when it is non-empty, so a device without a stored token sends
	        	    			// none.
	        	    			String deviceToken = prefs.getString(Constants.PREF_REGISTRATION_ID_KEY, "");
	        	    			if(deviceToken != null && deviceToken.length() != 0){
	        	    				req.setDeviceToken(deviceToken);
	        	    			}
	        	    			req.setCustomerItem(customerAnswerList);

	        	               	Intent intent = new Intent(SettingActivity.this, ToolMaintenanceDetailActivity.class);

	        	               	//メンテナンス一覧情報と個別情報を持って、新規画面登録画面に遷移する
	        		    		intent.putExtra("MAINTENANCE_TYPE_LIST", (Serializable)maintenanceTypeList);
	        		    		intent.putExtra("CUSTOMER_INFO", req);
	        		    		startActivity(intent);
				            }
				        });
				        // Not cancelable and offering only a positive button, so once shown the
				        // dialog can only lead on to the maintenance screen.
				        builder.setCancelable(false);
				        builder.create();
						builder.show();

					}

				}else{
        			//正常処理以外の場合
        			newAlertDialog(
	                    getResources().getString(R.string.message_title_alert),
	                	result.getResponse().getErrMsg(),
	                	(DialogInterface dialog, int id) -> finish()
	                ).show();

	        		return;
        		}
			}

		} catch (Exception e) {
			Log.w(getString(R.string.log_tag), "予期しないエラー", e);
			closeProgressDialog();
            newAlertDialog(
	           R.string.message_title_alert,
               R.string.message_alert_000,
               (DialogInterface dialog, int id) -> finish()
            ).show();

			return;
		}

	}

/**
 * Runs the update request. startProcess records the activity and callback and restarts loader 0,
 * onCreateLoader builds the request from the activity's current fields, and onLoadFinished passes
 * the result on. As an inner class it reads customerAnswerList and the stored settings straight
 * from the enclosing activity.
 */
public class IFUpsertCustomerInfoProcessor implements LoaderCallbacks<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>>{

	/** インスタンス */
	SettingActivity activity;
	AllLoaderCallbackCustomerInfoSetting callback;

	/**
	 * 非同期通信を開始する
	 * @param callback
	 * @param loaderId
	 */
	public void startProcess(SettingActivity activity, AllLoaderCallbackCustomerInfoSetting callback, int loaderId){
		this.activity = activity;
		this.callback = callback;
		// restartLoader discards any loader already held under this id and calls onCreateLoader
		// again, so each call sends a new request built from current values. All three processors
		// use id 0 on this screen, so starting one replaces whichever loader holds that id.
		activity.getLoaderManager().restartLoader(loaderId, null, this);
	}

	@Override
	public Loader<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>> onCreateLoader(int id, Bundle args) {

		// IF処理の実行
		IFUpsertCustomerInfoAsyncTaskLoader asyncTask = IFTaskLoaderFactory.getInstance().getIFUpsertCustomerInfoAsyncTaskLoader(getApplicationContext());
		// newRequestBean receives the activity saved in startProcess, which always runs before
		// restartLoader creates this loader.
		IFUpsertCustomerInfoRequestBean req = asyncTask.newRequestBean(this.activity);
		req.setGroupId(getGroupId());
		req.setClientId(getClientId());
		req.setCustomerId(getCustomerId());
		req.setDeviceOsDiv("0");
		req.setDeviceOsVer(Build.VERSION.RELEASE);

		//デバイストークンを設定
		prefs = getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
		String deviceToken = prefs.getString(Constants.PREF_REGISTRATION_ID_KEY, "");
		if(deviceToken != null && deviceToken.length() != 0){
			req.setDeviceToken(deviceToken);
		}
		// customerAnswerList is filled by updateCustomerInfo before this loader is started, either
		// from the commit dialog or from the maintenance list callback.
		req.setCustomerItem(customerAnswerList);

		asyncTask.setRequest(req);
		return asyncTask;
	}

	@Override
    public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>> loader, AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean> result) {
		// Passes the result to the callback given to startProcess, which is this activity in every
		// call made here.
		callback.onLoadFinishedIfUpsertCustomerInfo(loader, result);
	}

	/**
	 * Nothing to release, because the processor keeps no reference to the loader's data.
	 */
	@Override
	public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFUpsertCustomerInfoResponseBean>> loader) {
	}

}

/**
 * Loads the profile for the current group and customer; the client id is the shop just chosen
 * while changeFlag is set, and the stored one otherwise.
 */
public class IFGetCustomerInfoProcessor implements LoaderCallbacks<AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean>> {

	SettingActivity activity;
	AllLoaderCallbackCustomerInfoSetting callback;

	/**
	 * 非同期通信を開始する
	 * @param callback
	 * @param loaderId
	 */
	public void startProcess(SettingActivity activity, AllLoaderCallbackCustomerInfoSetting callback, int loaderId){
		this.activity = activity;
		this.callback = callback;
		activity.getLoaderManager().restartLoader(loaderId, null, this);
	}

	@Override
	public Loader<AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean>> onCreateLoader(int id, Bundle args) {

		// IF処理の実行
		IFGetCustomerInfoAsyncTaskLoader asyncTask = IFTaskLoaderFactory.getInstance().getIFGetCustomerInfoAsyncTaskLoader(getApplicationContext());
		IFGetCustomerInfoRequestBean req = asyncTask.newRequestBean(this.activity);
		req.setGroupId(getGroupId());
		// changeFlag is still true here, because this loader is created before the rebuilt shop
		// row resets it.
		if(changeFlag){
			req.setClientId(answerShopId.toString());
		}else{
			req.setClientId(getClientId());
		}
		req.setCustomerId(getCustomerId());

		asyncTask.setRequest(req);
		return asyncTask;
	}

	@Override
    public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean>> loader, AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean> result) {
		callback.onLoadFinishedIfGetCustomerInfo(loader, result);
	}

	@Override
	public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetCustomerInfoResponseBean>> loader) {
	}

}

/**
 * Fetches maintenance types for answerShopId, the shop taken from the form, because this request
 * starts only from updateCustomerInfo when no client id is stored.
 */
public class IFGetMaintenanceTypeListProcessor implements LoaderCallbacks<AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean>> {

	SettingActivity activity;
	AllLoaderCallbackCustomerInfoSetting callback;

	/**
	 * 非同期通信を開始する
	 * @param callback
	 * @param loaderId
	 */
	public void startProcess(SettingActivity activity, AllLoaderCallbackCustomerInfoSetting callback, int loaderId){
		this.activity = activity;
		this.callback = callback;
		activity.getLoaderManager().restartLoader(loaderId, null, this);
	}

	@Override
	public Loader<AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean>> onCreateLoader(int id, Bundle args) {

		// IF処理の実行
		IFGetMaintenanceTypeListAsyncTaskLoader asyncTask = IFTaskLoaderFactory.getInstance().getIFGetMaintenanceTypeListAsyncTaskLoader(getApplicationContext());
		IFGetMaintenanceTypeListRequestBean req = asyncTask.newRequestBean(this.activity);
		req.setGroupId(getGroupId());
		// When the form has a type -1 item, updateCustomerInfo has already set answerShopId to at
		// least an empty string before this loader starts.
		req.setClientId(answerShopId.toString());

		asyncTask.setRequest(req);
		return asyncTask;
	}

	@Override
    public void onLoadFinished(Loader<AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean>> loader, AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean> result) {
		callback.onLoadFinishedIfGetMaintenanceTypeList(loader, result);
	}

	@Override
	public void onLoaderReset(Loader<AsyncTaskLoaderResult<IFGetMaintenanceTypeListResponseBean>> loader) {
	}

}

}
