/*
 * Feeds a pager with the manual, one page per drawable in PAGES. For each position, the adapter
 * creates a PageFragment and passes the drawable id in its arguments. The fragment turns that id
 * into a full-page ImageView when its view is built.
 */
package jp.com.melravel.nissan.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import jp.com.melravel.nissan.android.R;

/**
 * 取扱説明のページ（1ページ1画像）
 */
public class ManualFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

	/** ページの画像 */
	private static final int[] PAGES = {R.drawable.manual_page1, R.drawable.manual_page2, R.drawable.manual_page3};

	public ManualFragmentStatePagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Bundle args = new Bundle();
		// Position must lie between 0 and getCount() - 1; a position past the end of PAGES throws
		// ArrayIndexOutOfBoundsException.
		args.putInt("IMAGE_ID", PAGES[position]);
		Fragment page = new PageFragment();
		page.setArguments(args);
		return page;
	}

	@Override
	public int getCount() {
		return PAGES.length;
	}

	/**
	 * 1ページ分の画像
	 */
	public static class PageFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			ImageView image = new ImageView(getContext());
			// Reads the id that getItem stored under "IMAGE_ID", so each PageFragment needs those
			// arguments set before its view is created.
			image.setImageResource(getArguments().getInt("IMAGE_ID"));
			return image;
		}
	}
}
