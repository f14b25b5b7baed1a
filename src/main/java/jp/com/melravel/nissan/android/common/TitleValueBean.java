/*
 * A title string paired with a value string; both are null until set, and neither accessor checks
 * or alters them.
 */
package jp.com.melravel.nissan.android.common;

/**
 * 項目名と値の組
 */
public class TitleValueBean {

    /** 項目名 */
    private String title;

    /** 値 */
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
