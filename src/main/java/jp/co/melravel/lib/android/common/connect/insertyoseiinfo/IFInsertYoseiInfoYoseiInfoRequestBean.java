package jp.co.melravel.lib.android.common.connect.insertyoseiinfo;

/**
 * Request data for one yosei entry. IFInsertYoseiInfoYoseiInfoRequestBeanGen maps these fields to
 * JSON keys such as "flg_image", "image_file1" and "car_info". This class does no checking of its
 * own on any value.
 */
@SuppressWarnings({ "javadoc", "serial" })
public class IFInsertYoseiInfoYoseiInfoRequestBean {

	public static final Long serialVersionUID = 9110114618481281965L;

	// Longitude and latitude are kept as strings, and the Gen class reads and writes them with the
	// string calls.
	private String longitude; // 経度値
	
	private String latitude; // 緯度値

	// Stays 0 when "flg_image" is missing from the JSON. By the field comment, 0 means no image is
	// attached.
	private int flgImage; // 画像添付有無(0:無,1:有)

	private String text; // テキスト

	private String imageFileName1; // 画像ファイル名1
	
	private String imageFile1; // 画像ファイル1

	private String imageFileName2; // 画像ファイル名2
	
	private String imageFile2; // 画像ファイル2

	private String yoseiType; // 要請種別

	// Null when "car_info" is missing or is JSON null. It is then written as "null".
	private IFInsertYoseiInfoYoseiCarInfoRequestBean carInfo; // 車情報

	/**
	 * <p>
	 * 経度値
	 * </p>
	 * 
	 * @return the longitude
	 */
	public String getLongitude() {
		return longitude;
	}

	/**
	 * <p>
	 * 経度値
	 * </p>
	 * 
	 * @param longitude
	 *            the longitude to set
	 */
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return the latitude
	 */
	public String getLatitude() {
		return latitude;
	}

	/**
	 * @param latitude the latitude to set
	 */
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	/**
	 * <p>
	 * 画像添付有無(0:無,1:有)
	 * </p>
	 * 
	 * @return the flgImage
	 */
	public int getFlgImage() {
		return flgImage;
	}

	/**
	 * <p>
	 * 画像添付有無(0:無,1:有)
	 * </p>
	 * 
	 * @param flgImage
	 *            the flgImage to set
	 */
	public void setFlgImage(int flgImage) {
		this.flgImage = flgImage;
	}

	/**
	 * <p>
	 * テキスト
	 * </p>
	 * 
	 * @return the text
	 */
	public String getText() {
		return text;
	}

	/**
	 * <p>
	 * テキスト
	 * </p>
	 * 
	 * @param text
	 *            the text to set
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * <p>
	 * 画像ファイル名1
	 * </p>
	 * 
	 * @return the imageFileName1
	 */
	public String getImageFileName1() {
		return imageFileName1;
	}

	/**
	 * <p>
	 * 画像ファイル名1
	 * </p>
	 * 
	 * @param imageFileName1
	 *            the imageFileName1 to set
	 */
	public void setImageFileName1(String imageFileName1) {
		this.imageFileName1 = imageFileName1;
	}

	/**
	 * @return the imageFile1
	 */
	public String getImageFile1() {
		return imageFile1;
	}

	/**
	 * @param imageFile1 the imageFile1 to set
	 */
	public void setImageFile1(String imageFile1) {
		this.imageFile1 = imageFile1;
	}

	/**
	 * <p>
	 * 画像ファイル名2
	 * </p>
	 * 
	 * @return the imageFileName2
	 */
	public String getImageFileName2() {
		return imageFileName2;
	}

	/**
	 * <p>
	 * 画像ファイル名2
	 * </p>
	 * 
	 * @param imageFileName2
	 *            the imageFileName2 to set
	 */
	public void setImageFileName2(String imageFileName2) {
		this.imageFileName2 = imageFileName2;
	}

	/**
	 * @return the imageFile2
	 */
	public String getImageFile2() {
		return imageFile2;
	}

	/**
	 * @param imageFile2 the imageFile2 to set
	 */
	public void setImageFile2(String imageFile2) {
		this.imageFile2 = imageFile2;
	}

	/**
	 * <p>
	 * 要請種別
	 * </p>
	 * 
	 * @return the yoseiType
	 */
	public String getYoseiType() {
		return yoseiType;
	}

	/**
	 * <p>
	 * 要請種別
	 * </p>
	 * 
	 * @param yoseiType
	 *            the yoseiType to set
	 */
	public void setYoseiType(String yoseiType) {
		this.yoseiType = yoseiType;
	}

	/**
	 * <p>
	 * 車情報
	 * </p>
	 * 
	 * @return the carInfo
	 */
	public IFInsertYoseiInfoYoseiCarInfoRequestBean getCarInfo() {
		return carInfo;
	}

	/**
	 * <p>
	 * 車情報
	 * </p>
	 * 
	 * @param carInfo
	 *            the carInfo to set
	 */
	public void setCarInfo(IFInsertYoseiInfoYoseiCarInfoRequestBean carInfo) {
		this.carInfo = carInfo;
	}

	/**
	 * @return the serialversionuid
	 */
	public static Long getSerialversionuid() {
		return serialVersionUID;
	}

}
