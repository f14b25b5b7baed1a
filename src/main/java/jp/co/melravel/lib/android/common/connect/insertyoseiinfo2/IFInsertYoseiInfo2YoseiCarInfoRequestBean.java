/*
 * Car details for the insert yosei info 2 request, with the same eight string fields as
 * IFInsertYoseiInfoYoseiCarInfoRequestBean but as a separate type, so a bean of one cannot be
 * passed where the other is expected. Each accessor stores or returns its value unchanged, and
 * unset fields are null.
 */
package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

/**
 * JSON bean read and written by IFInsertYoseiInfo2YoseiCarInfoRequestBeanGen.
 */
public class IFInsertYoseiInfo2YoseiCarInfoRequestBean {

	private String type;
	private String preficture;
	/**
	 * The car number is held as four separate strings, carNo1 to carNo4; nothing here joins or
	 * checks them.
	 */
	private String carNo1;
	private String carNo2;
	private String carNo3;
	private String carNo4;
	private String carModel;
	private String color;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPreficture() {
		return preficture;
	}

	public void setPreficture(String preficture) {
		this.preficture = preficture;
	}

	public String getCarNo1() {
		return carNo1;
	}

	public void setCarNo1(String carNo1) {
		this.carNo1 = carNo1;
	}

	public String getCarNo2() {
		return carNo2;
	}

	public void setCarNo2(String carNo2) {
		this.carNo2 = carNo2;
	}

	public String getCarNo3() {
		return carNo3;
	}

	public void setCarNo3(String carNo3) {
		this.carNo3 = carNo3;
	}

	public String getCarNo4() {
		return carNo4;
	}

	public void setCarNo4(String carNo4) {
		this.carNo4 = carNo4;
	}

	public String getCarModel() {
		return carModel;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
