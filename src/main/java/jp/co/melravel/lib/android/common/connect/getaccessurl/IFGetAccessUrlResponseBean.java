/*
 * Response bean for the access-URL call, adding an accessUrl string to the fields inherited from
 * BaseResponseBean.
 */
package jp.co.melravel.lib.android.common.connect.getaccessurl;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * IFGetAccessUrlResponseBeanクラス.
 * アクセスURL取得IF.
 */
public class IFGetAccessUrlResponseBean extends BaseResponseBean {

    private String accessUrl;

    public String getAccessUrl() {
        return accessUrl;
    }

    public void setAccessUrl(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
