/*
 * Bean pairing a question string with an answer string, each stored and returned unchanged.
 */
package jp.co.melravel.lib.android.common.connect.getquestionlist;

/**
 * JSON bean read and written by IFGetQuestionListQuestionListResponseBeanGen.
 */
public class IFGetQuestionListQuestionListResponseBean {

	private String question;
	private String answer;

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
