package jp.co.melravel.lib.android.common;

public final class R {
	
	private R(){}
	
public static final class string{
		
		private string(){}
		
		public static final int app_name = 2131427332;

		public static final int apk_download_url = 2131427331;
		public static final int timeout_broadcast_action 		= 2131427528;
		public static final int logout_broadcast_action 		= 2131427468;
		public static final int proxy_login_broadcast_action 	= 2131427509;
		
		public static final int user_agent = 2131427589;
		
		public static final int if01_url = 2131427404;
		public static final int if02_url = 2131427405;
		public static final int if03_url = 2131427406;
		public static final int if04_url = 2131427407;
		public static final int if05_url = 2131427408;
		public static final int if06_url = 2131427409;
		public static final int if07_url = 2131427410;
		public static final int if08_url = 2131427411;
		public static final int if09_url = 2131427412;
		public static final int if10_url = 2131427413;
		public static final int if11_url = 2131427414;
		public static final int if12_url = 2131427415;
		public static final int if13_url = 2131427416;
		public static final int if14_url = 2131427417;
		public static final int if15_url = 2131427418;
		public static final int if16_url = 2131427419;
		public static final int if17_url = 2131427420;
		public static final int if18_url = 2131427421;
		public static final int if19_url = 2131427422;
		public static final int if20_url = 2131427423;
		public static final int if21_url = 2131427424;
		public static final int if22_url = 2131427425;
		public static final int if23_url = 2131427426;
		public static final int if24_url = 2131427427;
		public static final int if25_url = 2131427428;
		public static final int if26_url = 2131427429;
		public static final int if27_url = 2131427430;
		public static final int if28_url = 2131427431;
		public static final int if29_url = 2131427432;
		public static final int if30_url = 2131427433;
		public static final int if31_url = 2131427434;

		public static final int log_tag = 2131427466;
		public static final int log_tag_debug = 2131427467;
	}
	public static final class drawable {
		private drawable() {}
		public static final int ic_launcher=2131099685;
	}
}
