/*
 * Screen base whose getListView finds the list by android.R.id.list, so the layout must hold a
 * ListView with that id.
 */
package jp.com.melravel.nissan.android.widget;

import android.widget.ListView;

/**
 * リスト画面の基底クラス（レイアウトのID @android:id/list のListViewを持つ画面）
 */
public class PremierListActivity extends PremierActivity {

	/**
	 * リスト（@android:id/list）を取得
	 */
	public ListView getListView() {
		return (ListView) findViewById(android.R.id.list);
	}
}
