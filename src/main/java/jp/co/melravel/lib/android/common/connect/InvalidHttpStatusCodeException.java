/*
 * Checked exception that carries an HTTP status code, keeping it in a final field and also writing
 * it into the message.
 */
package jp.co.melravel.lib.android.common.connect;

/**
 * HTTPステータスが200以外だった場合の例外。
 */
public class InvalidHttpStatusCodeException extends Exception {

	/** HTTPステータスコード */
	private final int statusCode;

	public InvalidHttpStatusCodeException(int statusCode) {
		// For an input of 404 the message reads "HTTP status 404".
		super("HTTP status " + statusCode);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
