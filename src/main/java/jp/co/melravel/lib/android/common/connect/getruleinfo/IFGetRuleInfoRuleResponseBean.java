package jp.co.melravel.lib.android.common.connect.getruleinfo;

/**
 * Plain holder for a service rule and an app rule string, filled by
 * IFGetRuleInfoRuleResponseBeanGen and attached to the reply as its rule; each field stays null
 * until its setter is called.
 */
public class IFGetRuleInfoRuleResponseBean {
	/**
	 * シリアルバージョンID
	 */
	public static final Long serialVersionUID = 9110114618481281965L;

	private String serviceRule;
	private String appRule;

	public String getServiceRule() {
		return serviceRule;
	}

	public void setServiceRule(String serviceRule) {
		this.serviceRule = serviceRule;
	}

	public String getAppRule() {
		return appRule;
	}

	public void setAppRule(String appRule) {
		this.appRule = appRule;
	}

	public static Long getSerialversionuid() {
		return serialVersionUID;
	}
}
