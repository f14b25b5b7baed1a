/*
 * Decoded reply: the BaseResponseBean fields plus the object found under the JSON key "rule".
 */
package jp.co.melravel.lib.android.common.connect.getruleinfo;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

public class IFGetRuleInfoResponseBean extends BaseResponseBean {

	private IFGetRuleInfoRuleResponseBean rule;

	public IFGetRuleInfoRuleResponseBean getRule() {
		return rule;
	}

	public void setRule(IFGetRuleInfoRuleResponseBean rule) {
		this.rule = rule;
	}

}
