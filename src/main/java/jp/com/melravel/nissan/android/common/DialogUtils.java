/*
 * Two helpers build an AlertDialog from the given title, message and button labels and show it at
 * once; one adds a cancel button, the other forces the user to press its only button.
 */
package jp.com.melravel.nissan.android.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {


    /**
     * The dialog stays cancelable by default, so back or an outside tap closes it without calling
     * either listener.
     */
    public static void showOKCancelAlertDialog(Context context, String title, String message, String positiveBtnName, String negativeBtnName, DialogInterface.OnClickListener positiveOnClickListener, DialogInterface.OnClickListener negativeOnClickListener) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveBtnName, positiveOnClickListener)
                .setNegativeButton(negativeBtnName, negativeOnClickListener)
                .create()
                .show();
    }

    /**
     * Cancelable is off, so back and outside taps do nothing and only the button closes it.
     */
    public static void showOKAlertDialog(Context context, String title, String message, String positiveBtnName, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(context).setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveBtnName, onClickListener)
                .setCancelable(false)
                .create()
                .show();
    }
}
