/*
 * Static helpers that turn raw digit strings into display text and back, plus a few device and
 * package lookups. Most formatters return null for null or empty input and otherwise insert
 * separators counted from the end of the value, so they accept values of varying length. The
 * paging helpers share the page size PAGE_COUNT, and each device helper takes a Context to reach a
 * system service, the package manager or resources.
 */
package jp.co.melravel.lib.android.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {
	/**
	 * Rows per page used by getMaxPage and both page label helpers; it is not final, so changing
	 * it shifts every page count and label at once.
	 */
	public static int PAGE_COUNT = 200;
	
    public static String formatNumberWiThthousandsSeparator(String value){
    	
    	if(!"".equals(value) && value != null){
    		
    		// Throws NumberFormatException for anything that is not a whole number in long range;
    		// grouping follows the default locale, so "1234567" becomes "1,234,567" where the
    		// separator is a comma.
    		long longValue = Long.parseLong(value);
    		
    		return NumberFormat.getNumberInstance().format(longValue);
    		
    	}else{
    		return null;
    	}
    }
    
    public static String formatPurchasedNumber(String value){
    	
    	if("".equals(value) || value == null){
    		return null;
    	}else{
    		
    		StringBuilder stringBulder = new StringBuilder();
    		
    		stringBulder.append(value);
    		
    		// Wraps the last two characters in parentheses: "12345" gets "(" at index 3, giving
    		// "123(45", then ")" at index 6, the old length plus one for the first insert, giving
    		// "123(45)".
    		if(value.length() >= 2){
    			stringBulder.insert(value.length() - 2 , "(");
        		stringBulder.insert(value.length() + 1, ")");
    		}
    		
    		return new String(stringBulder);
    	}
    	
    }
    
    
    public static String formatHM(String value){
    	
    	if(!"".equals(value) && value != null){
    		
    		StringBuilder stringBulder = new StringBuilder();
    		
    		stringBulder.append(value);
    		
    		// Puts a colon before the last two digits, so "930" becomes "9:30" and "1230" becomes
    		// "12:30"; a single character comes back as is.
    		if(value.length() >= 2){
    			stringBulder.insert(value.length() - 2, ":");
    		}
    		
    		return new String(stringBulder);
    		
    	}else{
    		return null;
    	}
    	
    }
    
    public static String formatCardNumberWithMasking(String value){
        if("".equals(value) || value == null){
            return null;
        }
        // Keeps the last four characters and turns each earlier one into an asterisk, so
        // "1234567890" becomes "******7890"; shorter values come back unchanged.
        if (value.length() >= 4) {
            String tmp = value.substring(value.length()-4);

            String mask = new String();
            for(int i = 0; i < value.length()-4; ++i) {
                mask += "*";
            }
            value = mask + tmp;
        }
        return value;
    }
    
    public static String formatCardNumberWithHyphen(String value){
    	
    	if("".equals(value) || value == null){
    		return null;
    	}
    	else if(value.length() == 10) {
    	    StringBuilder stringBulder = new StringBuilder();
    	    
    	    stringBulder.append(value);
    	    // Each index counts the hyphens already inserted, so "0123456789" becomes
    	    // "01-23-4567-8-9".
    	    stringBulder.insert(2, "-");
    	    stringBulder.insert(5, "-");
    	    stringBulder.insert(10, "-");
    	    stringBulder.insert(12, "-");
    	    
    	    return new String(stringBulder);
    	}
    	else{
    	    
    		if(value.length() == 16){
    		
    		    StringBuilder stringBulder = new StringBuilder();
    		
    		    stringBulder.append(value);
    		    // Groups sixteen digits in fours, "1234567890123456" giving "1234-5678-9012-3456";
    		    // any other length is returned unchanged.
    		    stringBulder.insert(4, "-");
    		    stringBulder.insert(9, "-");
    		    stringBulder.insert(14, "-");
    		    
    		    return new String(stringBulder);
    		    
    		}else{
    		    
    			return value;
    		    
    		}
    		
    	}
    	
    	
    }
    
    public static String formatPhoneNumber(String first, String center, String end){
    	
    	if(
    			"".equals(first) || first == null ||
    			"".equals(center) || center == null ||
    			 "".equals(end) || end == null){
    		return null;
    	}
    	
    	StringBuilder stringBuilder = new StringBuilder();
    	stringBuilder.append(first).append("-").append(center).append("-").append(end);
    	
    	return new String(stringBuilder);
    	
    }
    
    public static String[] splitPhoneNumber(String value){
    	
    	if("".equals(value) || value == null){
    		return null;
    	}else{
    		
    		return value.split("-");
    		
    	}
    	
    }
    
    public static String formatCSChgCreditId(String value){
    	
    	if("".equals(value) || value == null){
    		return null;
    	}
    	
    	String result = new String();
    	
     	// For lengths other than ten, every character but the last four becomes an asterisk, as in
     	// formatCardNumberWithMasking.
     	if (value.length() != 10){
     		String tmp = value.substring(value.length()-4);
     		result = new String();
			for(int i = 0; i < value.length()-4; ++i) {
				result += "*";
			}
			result += tmp;
			return result;
     	} else if (value.length() == 10) {
 			// A ten-character value keeps its middle and loses only its first and last characters
 			// to asterisks, so "1234567890" becomes "*23456789*".
 			result = value.replaceAll("^(.)", "*").replaceAll("(.)$", "*");
 			return result;
     	} else {
     		result = "";
     	}
     	return result;
    }

    public static String formatYMD(String value){
    	
    	if("".equals(value) || value == null){
    		return null;
    	}
    	
		StringBuilder stringBulder = new StringBuilder();
		
		stringBulder.append(value);
		
		// Slashes go four and two characters from the end: "12345678" becomes "1234/5678", then
		// "1234/56/78", since the second index is the old length minus one to allow for the first
		// slash.
		if(value.length() >= 4){
			stringBulder.insert(value.length() - 4, "/");
			stringBulder.insert(value.length() - 1, "/");
		}
		
		return new String(stringBulder);
    	
    	
    }
    
    public static Date parseYMD(String value){
    	if("".equals(value) || value == null){
    		return null;
    	}
    	
    	// Locale.US keeps digit parsing independent of the device locale; a ParseException yields
    	// null instead of propagating.
    	DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
    	
    	try {
    		
			return format.parse(value);
			
		} catch (ParseException e) {
			return null;
		}
    	
    }
    
    public static long getMaxPage(long length){
    	// Rounds up, so with 200 rows per page 401 rows give 3 pages and 0 rows give 0.
    	length = (long)Math.ceil(length / (float)PAGE_COUNT);
    	return length;
    }
    
    public static String formatPageLabel(long page, long size, long length){
    	
    	long s = ((page - 1) * PAGE_COUNT) < 0? 0 : ((page - 1) * PAGE_COUNT);
    	long e = s + size;
    	
    	// The first row shown becomes one-based only when the page has rows: page 2 with 150 rows
    	// of 350 gives "201 - 350 / 350", each number padded to six places, while an empty first
    	// page gives "0 - 0".
    	s = size > 0 ? s + 1 : s;
    	
    	String result = String.format(Locale.JAPANESE, "%1$6d - %2$6d / %3$6d", s , e, length);
    	
    	return result;
    	
    	
    }
    
    public static String formatPageLabel_kodo(long page, long size, long length){
    	
    	long s = ((page - 1) * PAGE_COUNT) < 0? 0 : ((page - 1) * PAGE_COUNT);
    	// Shifts the range by fixed amounts: page 1 with 10 rows gives a start of 3 and an end of
    	// 12; with no rows the start stays at the page offset while the end still adds 2.
    	long e = s + size + 2;
    	
    	s = size > 0 ? s + 3 : s;
    	
    	String result = String.format(Locale.JAPANESE, "%1$6d - %2$6d / %3$6d", s , e, length);
    	
    	return result;
    	
    	
    }
    
    public static String formatYM(String value){
    	
    	if(!"".equals(value) && value != null){
    		
    		StringBuilder stringBulder = new StringBuilder();
    		
    		stringBulder.append(value);
    		
    		if(value.length() >= 2){
    			stringBulder.insert(value.length() - 2 , "/");
    		}
    		
    		return new String(stringBulder);
    		
    	}else{
    		return null;
    	}
    	
    }
    public static Date parseYM(String value){
    	if("".equals(value) || value == null){
    		return null;
    	}
    	
    	DateFormat format = new SimpleDateFormat("yyyyMM", Locale.US);
    	
    	try {
    		
			return format.parse(value);
			
		} catch (ParseException e) {
			return null;
		}
    }
    public static String formatPostalCode(String line, String first, String end){
    	// Only null is rejected for line, so an empty prefix is allowed, which the two-argument
    	// overload relies on.
    	if(line == null){
    		
    		return null;
    		
    	}else if("".equals(first) || first == null ||
    			"".equals(end) || end == null){
    		
    		return null;
    	}
    	
    	StringBuilder stringBuilder = new StringBuilder();
    	
    	// With "〒", "123" and "4567" this yields "〒123-4567".
    	stringBuilder.append(line).append(first).append("-").append(end);
    	
    	return new String(stringBuilder);
    }
    public static String formatPostalCodeWithPostMark(String first, String end){
    	
    	if("".equals(first) || first == null ||
    			"".equals(end) || end == null){
    		
    		return null;
    	}else{
    		return CommonUtil.formatPostalCode("〒", first, end);
    	}
    	
    }
    public static String formatPostalCode(String first, String end){
    	
    	if("".equals(first) || first == null ||
    			"".equals(end) || end == null){
    		
    		return null;
    	}else{
    		return CommonUtil.formatPostalCode("", first, end);
    	}
    }
    public static boolean isNetworkConnected(Context context){
    	ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo info = null;
    	info = connectivity.getActiveNetworkInfo();

    	// With no active network, getActiveNetworkInfo returns null and the result is false.
    	if (info != null) {
    		if(info.isConnected()){
    			return true;
    		}
    	}
    	return false;
    }
    public static String getImei(Context context){
    	TelephonyManager tel = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    	return tel.getDeviceId();
    }
    public static long getLongImei(Context context){
    	return Long.parseLong(getImei(context));
    }
    
    public static String getVersionName(Context context){
    	PackageManager packageManager = context.getPackageManager();
    	PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
		} catch (NameNotFoundException e) {
			return null;
		}
		return packageInfo.versionName;
    }
    
    public static int getVersionCode(Context context){
    	PackageManager packageManager = context.getPackageManager();
    	PackageInfo packageInfo;
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
		} catch (NameNotFoundException e) {
			// Falls back to 1 when the package cannot be found, whereas getVersionName falls back
			// to null.
			return 1;
		}
		return packageInfo.versionCode;
    }
    
    public static String getApkDownloadUrl(Context context){    	
    	return	context.getResources().getString(R.string.apk_download_url);
    }
}
