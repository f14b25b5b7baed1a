package jp.co.melravel.lib.android.common.connect;

import java.io.Serializable;

/**
 * API通信のリクエストのベースクラス。
 */
public class BaseRequestBean implements Serializable {
}
