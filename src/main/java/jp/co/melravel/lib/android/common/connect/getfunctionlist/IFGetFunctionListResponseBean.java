/*
 * Holds the function-list reply, adding a client id and a list of entries of the type that
 * IFGetFunctionListFunctionListResponseBeanGen reads and writes to what BaseResponseBean carries.
 */
package jp.co.melravel.lib.android.common.connect.getfunctionlist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * 機能一覧取得APIで応答するBean
 */
public class IFGetFunctionListResponseBean extends BaseResponseBean {

    private String clientId;
    private List<IFGetFunctionListFunctionListResponseBean> functionList;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public List<IFGetFunctionListFunctionListResponseBean> getFunctionList() {
        return functionList;
    }

    /**
     * The list is stored as given, not copied, and may be null.
     */
    public void setFunctionList(List<IFGetFunctionListFunctionListResponseBean> functionList) {
        this.functionList = functionList;
    }

}
