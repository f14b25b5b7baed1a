/*
 * Groups an int ID, a string value and a boolean selection flag, each stored and returned
 * unchanged; when unset they read 0, null and false.
 */
package jp.com.melravel.nissan.android.common;

/**
 * ID、値と選択状態の組
 */
public class IdValueBean {

    /** ID */
    private int id;

    /** 値 */
    private String value;

    /** 選択状態 */
    private boolean bool;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isBool() {
        return bool;
    }

    public void setBool(boolean bool) {
        this.bool = bool;
    }
}
