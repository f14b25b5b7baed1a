/*
 * Bean for one notice's details: sendDate, title, message and imageName as strings, an int answer,
 * and five answer strings named answer1 to answer5.
 */
package jp.co.melravel.lib.android.common.connect.getnoticedetail;

/**
 * JSON bean read and written by IFGetNoticeDetailNoticeInfoResponseBeanGen.
 */
public class IFGetNoticeDetailNoticeInfoResponseBean {

	private String sendDate;
	private String title;
	private String message;
	/**
	 * imageName is only a name string; no image data or path is built here.
	 */
	private String imageName;
	/**
	 * answer is an int while answer1 to answer5 are strings, and this class does not relate the
	 * int to any of the five strings.
	 */
	private int answer;
	/**
	 * There are exactly five fixed answer slots, so a sixth choice has no field, and any unused
	 * slot stays null.
	 */
	private String answer1;
	private String answer2;
	private String answer3;
	private String answer4;
	private String answer5;

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public int getAnswer() {
		return answer;
	}

	public void setAnswer(int answer) {
		this.answer = answer;
	}

	public String getAnswer1() {
		return answer1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}

	public String getAnswer4() {
		return answer4;
	}

	public void setAnswer4(String answer4) {
		this.answer4 = answer4;
	}

	public String getAnswer5() {
		return answer5;
	}

	public void setAnswer5(String answer5) {
		this.answer5 = answer5;
	}
}
