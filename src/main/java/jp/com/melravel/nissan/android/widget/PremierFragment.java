package jp.com.melravel.nissan.android.widget;

/**
 * 地図画面の基底クラス（SupportMapFragmentを持つFragmentActivity版のPremierActivity）
 */
public class PremierFragment extends PremierActivity {
}
