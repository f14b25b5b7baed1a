/*
 * Holds a parsed question-list response: the fields inherited from BaseResponseBean plus a list of
 * question entries, which is stored and returned by reference.
 */
package jp.co.melravel.lib.android.common.connect.getquestionlist;

import java.util.List;

import jp.co.melravel.lib.android.common.connect.BaseResponseBean;

/**
 * IFGetQuestionListのレスポンスデータを保持するBean
 */
@SuppressWarnings("ALL")
public class IFGetQuestionListResponseBean extends BaseResponseBean {

	/** 質問リスト */
	private List<IFGetQuestionListQuestionListResponseBean> questionList;

	public List<IFGetQuestionListQuestionListResponseBean> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<IFGetQuestionListQuestionListResponseBean> questionList) {
		this.questionList = questionList;
	}

}
