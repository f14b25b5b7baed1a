package jp.co.melravel.lib.android.common.connect.insertyoseiinfo2;

/**
 * Plain holder for one request. Coordinates are kept as strings exactly as given, with no numeric
 * check.
 */
public class IFInsertYoseiInfo2YoseiInfoRequestBean {

	/** 識別子のバージョンIDを明示的に設定 */
	public static final Long serialVersionUID = 9110114618481281965L;
	
	/** 経度 */
	private String longitude;
	
	/** 緯度 */
	private String latitude;
	
	/** イメージフラグ */
	private int flgImage;
	
	/** テキスト */
	private String text;
	
	/** イメージ名1 */
	private String imageFileName1;
	
	/** イメージ1 */
	private String imageFile1;
	
	/** イメージ名2 */
	private String imageFileName2;
	
	/** イメージ2 */
	private String imageFile2;
	
	private String yoseiType;
	
	/**
	 * Nested car details, null until set.
	 */
	private IFInsertYoseiInfo2YoseiCarInfoRequestBean carInfo;
	
	/**
	 * @return longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * @param longitude セットする longitude
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude セットする latitude
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * @return flgImage
	 */
	public int getFlgImage() {
		return flgImage;
	}

	/**
	 * @param flgImage セットする flgImage
	 */
	public void setFlgImage(int flgImage) {
		// Any int is stored with no range check. The value is 0 when this was never called.
		this.flgImage = flgImage;
	}

	/**
	 * @return text
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text セットする text
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return imageFileName1
	 */
	public String getImageFileName1() {
		return imageFileName1;
	}

	/**
	 * @param imageFileName1 セットする imageFileName1
	 */
	public void setImageFileName1(String imageFileName1) {
		this.imageFileName1 = imageFileName1;
	}

	/**
	 * @return imageFile1
	 */
	public String getImageFile1() {
		return imageFile1;
	}

	/**
	 * @param imageFile1 セットする imageFile1
	 */
	public void setImageFile1(String imageFile1) {
		this.imageFile1 = imageFile1;
	}

	/**
	 * @return imageFileName2
	 */
	public String getImageFileName2() {
		return imageFileName2;
	}

	/**
	 * @param imageFileName2 セットする imageFileName2
	 */
	public void setImageFileName2(String imageFileName2) {
		this.imageFileName2 = imageFileName2;
	}

	/**
	 * @return imageFile2
	 */
	public String getImageFile2() {
		return imageFile2;
	}

	/**
	 * @param imageFile2 セットする imageFile2
	 */
	public void setImageFile2(String imageFile2) {
		this.imageFile2 = imageFile2;
	}

	/**
	 * @return yoseiType
	 */
	public String getYoseiType() {
		return yoseiType;
	}

	/**
	 * @param yoseiType セットする yoseiType
	 */
	public void setYoseiType(String yoseiType) {
		this.yoseiType = yoseiType;
	}

	/**
	 * @return carInfo
	 */
	public IFInsertYoseiInfo2YoseiCarInfoRequestBean getCarInfo() {
		return carInfo;
	}

	/**
	 * @param carInfo セットする carInfo
	 */
	public void setCarInfo(IFInsertYoseiInfo2YoseiCarInfoRequestBean carInfo) {
		// Stores the given reference, not a copy, so later changes to that object show up here.
		this.carInfo = carInfo;
	}

	/**
	 * @return serialVersionUID
	 */
	public static Long getSerialversionuid() {
		return serialVersionUID;
	}
}
