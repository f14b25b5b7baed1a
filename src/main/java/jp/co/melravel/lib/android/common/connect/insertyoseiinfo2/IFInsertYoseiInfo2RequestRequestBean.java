/*
 * Holds the fields of the nested request object as plain values: Strings for all of them except
 * questionans, which is a List of Strings. There is no constructor, logic or validation, so every
 * field is null until its setter runs, and each value keeps exactly the text the caller gave. The
 * outer IFInsertYoseiInfo2RequestBean carries one instance of this class in its request field, and
 * that is how it reaches the JSON body.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

import jp.co.melravel.lib.android.common.connect.BaseRequestBean;

public class IFInsertYoseiInfo2RequestRequestBean extends BaseRequestBean {
	/**
	 * Its accessors are getUserId and setUserId, capitalised differently from the field name,
	 * while every other field's accessors follow the field name directly.
	 */
	private java.lang.String userid;
	private java.lang.String clientcode;
	private java.lang.String linecode;
	private java.lang.String uketsukecode;
	private java.lang.String subid;
	/**
	 * Held as a String, so no format or parse check happens when it is set. The caller must supply
	 * text already in the form the receiver reads.
	 */
	private java.lang.String uketukedatetime;
	private java.lang.String contnamekana;
	private java.lang.String tel;
	private java.lang.String email;
	/**
	 * email, email2 and email3 are independent slots. Setting one never fills or clears the
	 * others, and nothing here checks their contents.
	 */
	private java.lang.String email2;
	private java.lang.String email3;
	/**
	 * The four numbered customercarshaban fields are stored separately, in order 1 to 4. Nothing
	 * here joins, splits or checks them, so each part must be set on its own.
	 */
	private java.lang.String customercarshaban1;
	private java.lang.String customercarshaban2;
	private java.lang.String customercarshaban3;
	private java.lang.String customercarshaban4;
	private java.lang.String contractorno;
	private java.lang.String customercarname;
	private java.lang.String customercarcolor;
	private java.lang.String customercartype;
	private java.lang.String address;
	/**
	 * prefcode and prefname are separate values with no link between them. Changing one does not
	 * update the other, so keeping the pair consistent is up to the caller.
	 */
	private java.lang.String prefcode;
	private java.lang.String prefname;
	private java.lang.String contagencycd;
	private java.lang.String arrivaldatetime;
	/**
	 * Flag fields such as this one, emailflg and troubleplaceflg are Strings, not booleans. Null,
	 * an empty string and any other text are all distinct values here.
	 */
	private java.lang.String commitflg;
	private java.lang.String contcovesvcdiv;
	/**
	 * The start and end values are independent Strings. No ordering or format check is made
	 * between them.
	 */
	private java.lang.String contcovesvcfstdate;
	private java.lang.String contcovesvcenddate;
	/**
	 * citycode and cityname, like the prefecture pair, are not kept in step by this class.
	 */
	private java.lang.String citycode;
	private java.lang.String cityname;
	/**
	 * Latitude and longitude are Strings rather than numbers. No range check, rounding or
	 * conversion happens on the way in or out.
	 */
	private java.lang.String customerlatitude;
	private java.lang.String customerlongitude;
	private java.lang.String emailflg;
	private java.lang.String troubleplaceflg;
	private java.lang.String troubledetail;
	/**
	 * This is the only list-valued field, and it is null until set, not an empty list.
	 */
	private java.util.List<java.lang.String> questionans;
	private java.lang.String trouble1name;
	private java.lang.String insurancecompany;
	private java.lang.String securitiesnumber;						//有価証券番号
	private java.lang.String chassisnum;								//車体番号
	private java.lang.String contactpersonname;						//担当者氏名
	private java.lang.String myshop;									//お客様使用工場
	private java.lang.String contnamekanji;							//連絡者名
	
	/**
	 * Returns the stored value unchanged, which may be null.
	 */
	public java.lang.String getUserId() {
		return userid;
	}
	public void setUserId(java.lang.String userid) {
		this.userid = userid;
	}
	public java.lang.String getClientcode() {
		return clientcode;
	}
	public void setClientcode(java.lang.String clientcode) {
		this.clientcode = clientcode;
	}
	public java.lang.String getLinecode() {
		return linecode;
	}
	public void setLinecode(java.lang.String linecode) {
		this.linecode = linecode;
	}
	public java.lang.String getUketsukecode() {
		return uketsukecode;
	}
	public void setUketsukecode(java.lang.String uketsukecode) {
		this.uketsukecode = uketsukecode;
	}
	public java.lang.String getSubid() {
		return subid;
	}
	public void setSubid(java.lang.String subid) {
		this.subid = subid;
	}
	public java.lang.String getUketukedatetime() {
		return uketukedatetime;
	}
	public void setUketukedatetime(java.lang.String uketukedatetime) {
		this.uketukedatetime = uketukedatetime;
	}
	public java.lang.String getContnamekana() {
		return contnamekana;
	}
	public void setContnamekana(java.lang.String contnamekana) {
		this.contnamekana = contnamekana;
	}
	public java.lang.String getTel() {
		return tel;
	}
	public void setTel(java.lang.String tel) {
		this.tel = tel;
	}
	public java.lang.String getEmail() {
		return email;
	}
	public void setEmail(java.lang.String email) {
		this.email = email;
	}
	public java.lang.String getEmail2() {
		return email2;
	}
	public void setEmail2(java.lang.String email2) {
		this.email2 = email2;
	}
	public java.lang.String getEmail3() {
		return email3;
	}
	public void setEmail3(java.lang.String email3) {
		this.email3 = email3;
	}
	public java.lang.String getCustomercarshaban1() {
		return customercarshaban1;
	}
	public void setCustomercarshaban1(java.lang.String customercarshaban1) {
		this.customercarshaban1 = customercarshaban1;
	}
	public java.lang.String getCustomercarshaban2() {
		return customercarshaban2;
	}
	public void setCustomercarshaban2(java.lang.String customercarshaban2) {
		this.customercarshaban2 = customercarshaban2;
	}
	public java.lang.String getCustomercarshaban3() {
		return customercarshaban3;
	}
	public void setCustomercarshaban3(java.lang.String customercarshaban3) {
		this.customercarshaban3 = customercarshaban3;
	}
	public java.lang.String getCustomercarshaban4() {
		return customercarshaban4;
	}
	public void setCustomercarshaban4(java.lang.String customercarshaban4) {
		this.customercarshaban4 = customercarshaban4;
	}
	public java.lang.String getContractorno() {
		return contractorno;
	}
	public void setContractorno(java.lang.String contractorno) {
		this.contractorno = contractorno;
	}
	public java.lang.String getCustomercarname() {
		return customercarname;
	}
	public void setCustomercarname(java.lang.String customercarname) {
		this.customercarname = customercarname;
	}
	public java.lang.String getCustomercarcolor() {
		return customercarcolor;
	}
	public void setCustomercarcolor(java.lang.String customercarcolor) {
		this.customercarcolor = customercarcolor;
	}
	public java.lang.String getCustomercartype() {
		return customercartype;
	}
	public void setCustomercartype(java.lang.String customercartype) {
		this.customercartype = customercartype;
	}
	public java.lang.String getAddress() {
		return address;
	}
	public void setAddress(java.lang.String address) {
		this.address = address;
	}
	public java.lang.String getPrefcode() {
		return prefcode;
	}
	public void setPrefcode(java.lang.String prefcode) {
		this.prefcode = prefcode;
	}
	public java.lang.String getPrefname() {
		return prefname;
	}
	public void setPrefname(java.lang.String prefname) {
		this.prefname = prefname;
	}
	public java.lang.String getContagencycd() {
		return contagencycd;
	}
	public void setContagencycd(java.lang.String contagencycd) {
		this.contagencycd = contagencycd;
	}
	public java.lang.String getArrivaldatetime() {
		return arrivaldatetime;
	}
	public void setArrivaldatetime(java.lang.String arrivaldatetime) {
		this.arrivaldatetime = arrivaldatetime;
	}
	public java.lang.String getCommitflg() {
		return commitflg;
	}
	public void setCommitflg(java.lang.String commitflg) {
		this.commitflg = commitflg;
	}
	public java.lang.String getContcovesvcdiv() {
		return contcovesvcdiv;
	}
	public void setContcovesvcdiv(java.lang.String contcovesvcdiv) {
		this.contcovesvcdiv = contcovesvcdiv;
	}
	public java.lang.String getContcovesvcfstdate() {
		return contcovesvcfstdate;
	}
	public void setContcovesvcfstdate(java.lang.String contcovesvcfstdate) {
		this.contcovesvcfstdate = contcovesvcfstdate;
	}
	public java.lang.String getContcovesvcenddate() {
		return contcovesvcenddate;
	}
	public void setContcovesvcenddate(java.lang.String contcovesvcenddate) {
		this.contcovesvcenddate = contcovesvcenddate;
	}
	public java.lang.String getCitycode() {
		return citycode;
	}
	public void setCitycode(java.lang.String citycode) {
		this.citycode = citycode;
	}
	public java.lang.String getCityname() {
		return cityname;
	}
	public void setCityname(java.lang.String cityname) {
		this.cityname = cityname;
	}
	public java.lang.String getCustomerlatitude() {
		return customerlatitude;
	}
	public void setCustomerlatitude(java.lang.String customerlatitude) {
		this.customerlatitude = customerlatitude;
	}
	public java.lang.String getCustomerlongitude() {
		return customerlongitude;
	}
	public void setCustomerlongitude(java.lang.String customerlongitude) {
		this.customerlongitude = customerlongitude;
	}
	public java.lang.String getEmailflg() {
		return emailflg;
	}
	public void setEmailflg(java.lang.String emailflg) {
		this.emailflg = emailflg;
	}
	public java.lang.String getTroubleplaceflg() {
		return troubleplaceflg;
	}
	public void setTroubleplaceflg(java.lang.String troubleplaceflg) {
		this.troubleplaceflg = troubleplaceflg;
	}
	public java.lang.String getTroubledetail() {
		return troubledetail;
	}
	public void setTroubledetail(java.lang.String troubledetail) {
		this.troubledetail = troubledetail;
	}
	public java.util.List<java.lang.String> getQuestionans() {
		return questionans;
	}
	/**
	 * Stores the caller's list reference as given, and getQuestionans returns that same reference.
	 * Later changes to the list through either side show up in this bean.
	 */
	public void setQuestionans(java.util.List<java.lang.String> questionans) {
		this.questionans = questionans;
	}
	public java.lang.String getTrouble1name() {
		return trouble1name;
	}
	public void setTrouble1name(java.lang.String trouble1name) {
		this.trouble1name = trouble1name;
	}
	public java.lang.String getInsurancecompany() {
		return insurancecompany;
	}
	public void setInsurancecompany(java.lang.String insurancecompany) {
		this.insurancecompany = insurancecompany;
	}
	/**
	 * The commented fields at the end of the class use the same plain accessors as the others.
	 * Each setter overwrites the earlier value, including with null.
	 */
	public java.lang.String getSecuritiesnumber() {
		return securitiesnumber;
	}
	public void setSecuritiesnumber(java.lang.String securitiesnumber) {
		this.securitiesnumber = securitiesnumber;
	}

	public java.lang.String getChassisnum() {
		return chassisnum;
	}
	public void setChassisnum(java.lang.String chassisnum) {
		this.chassisnum = chassisnum;
	}
	public java.lang.String getContactpersonname() {
		return contactpersonname;
	}
	public void setContactpersonname(java.lang.String contactpersonname) {
		this.contactpersonname = contactpersonname;
	}
	public java.lang.String getMyshop() {
		return myshop;
	}
	public void setMyshop(java.lang.String myshop) {
		this.myshop = myshop;
	}
	public java.lang.String getContnamekanji() {
		return contnamekanji;
	}
	/**
	 * Like every setter here, this accepts null and performs no trimming or length check.
	 */
	public void setContnamekanji(java.lang.String contnamekanji) {
		this.contnamekanji = contnamekanji;
	}
}
