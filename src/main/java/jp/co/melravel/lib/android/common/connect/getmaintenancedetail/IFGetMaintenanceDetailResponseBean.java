/*
 * Holds a decoded response: the fields inherited from BaseResponseBean, plus one info object and a
 * list of item objects. IFGetMaintenanceDetailResponseBeanGen fills it through these setters.
 */
package jp.co.melravel.lib.android.common.connect.getmaintenancedetail;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * 能力向上依頼商品詳細取得応答電文jsonBean Class
 *
 */
public class IFGetMaintenanceDetailResponseBean extends BaseResponseBean {
    /**
     * Stays null when the maintenance_info key is absent from the input.
     */
    private IFGetMaintenanceDetailMaintenanceInfoResponseBean maintenanceInfo;
    /**
     * The setter stores the given list itself, so later changes to that list show up here.
     */
    private List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> maintenanceItemList;
    
    
    public IFGetMaintenanceDetailMaintenanceInfoResponseBean getMaintenanceInfo() {
        return maintenanceInfo;
    }
    public void setMaintenanceInfo(
            IFGetMaintenanceDetailMaintenanceInfoResponseBean maintenanceInfo) {
        this.maintenanceInfo = maintenanceInfo;
    }
    public List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> getMaintenanceItemList() {
        return maintenanceItemList;
    }
    public void setMaintenanceItemList(
            List<IFGetMaintenanceDetailMaintenanceItemListResponseBean> maintenanceItemList) {
        this.maintenanceItemList = maintenanceItemList;
    }
    
    
    
}
