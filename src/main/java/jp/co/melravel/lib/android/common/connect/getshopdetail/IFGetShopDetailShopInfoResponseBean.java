package jp.co.melravel.lib.android.common.connect.getshopdetail;

/**
 * Holds the fields of the shop_info object. IFGetShopDetailShopInfoResponseBeanGen fills each
 * field from its matching JSON key, and writes all of them back in a fixed order. A string field
 * whose key is absent stays null. Latitude and longitude are primitives, so an absent key leaves
 * them at 0.0. That cannot be told apart from a real 0.0 coordinate.
 */
public class IFGetShopDetailShopInfoResponseBean {

    /**
     * serialVersionUID
     */
    public static final Long serialVersionUID = 9110114618481281965L;

    /**
     * JSONのキー: クライアント名
     */
    private String clientName;
    /**
     * JSONのキー: 郵便番号
     */
    private String shopZip;
    /**
     * JSONのキー: 住所
     */
    private String shopAddress;
    /**
     * JSONのキー: 電話番号
     */
    private String shopTel;
    /**
     * JSONのキー: Fax番号
     */
    private String shopFax;
    /**
     * JSONのキー: E-mailアドレス
     */
    private String shopEmail;
    /**
     * JSONのキー: 営業時間
     */
    private String shopBusinessHours;
    /**
     * JSONのキー: 営業時間（設備）
     */
    private String shopBusinessHoursEquip;
    /**
     * JSONのキー: 休業日
     */
    private String shopHoliday;
    /**
     * JSONのキー: 緯度
     */
    private double shopLatitude;
    /**
     * JSONのキー: 経度
     */
    private double shopLongitude;
    /**
     * JSONのキー: その他説明文
     */
    private String shopComment;
    /**
     * JSONのキー: 販売店名
     */
    private String dealerName;

    /**
     * @return clientName
     */
    public String getClientName() {
        return clientName;
    }
    /**
     * @param clientName 設定する clientName
     */
    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
    /**
     * @return shopZip
     */
    public String getShopZip() {
        return shopZip;
    }
    /**
     * @param shopZip 設定する shopZip
     */
    public void setShopZip(String shopZip) {
        this.shopZip = shopZip;
    }
    /**
     * @return shopAddress
     */
    public String getShopAddress() {
        return shopAddress;
    }
    /**
     * @param shopAddress 設定する shopAddress
     */
    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }
    /**
     * @return shopTel
     */
    public String getShopTel() {
        return shopTel;
    }
    /**
     * @param shopTel 設定する shopTel
     */
    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }
    /**
     * @return shopFax
     */
    public String getShopFax() {
        return shopFax;
    }
    /**
     * @param shopFax 設定する shopFax
     */
    public void setShopFax(String shopFax) {
        this.shopFax = shopFax;
    }
    /**
     * @return shopEmail
     */
    public String getShopEmail() {
        return shopEmail;
    }
    /**
     * @param shopEmail 設定する shopEmail
     */
    public void setShopEmail(String shopEmail) {
        this.shopEmail = shopEmail;
    }
    /**
     * @return shopBusinessHours
     */
    public String getShopBusinessHours() {
        return shopBusinessHours;
    }
    /**
     * @param shopBusinessHours 設定する shopBusinessHours
     */
    public void setShopBusinessHours(String shopBusinessHours) {
        this.shopBusinessHours = shopBusinessHours;
    }
    /**
     * @return shopBusinessHoursEquip
     */
    public String getShopBusinessHoursEquip() {
        return shopBusinessHoursEquip;
    }
    /**
     * @param shopBusinessHoursEquip 設定する shopBusinessHoursEquip
     */
    public void setShopBusinessHoursEquip(String shopBusinessHoursEquip) {
        this.shopBusinessHoursEquip = shopBusinessHoursEquip;
    }
    /**
     * @return shopHoliday
     */
    public String getShopHoliday() {
        return shopHoliday;
    }
    /**
     * @param shopHoliday 設定する shopHoliday
     */
    public void setShopHoliday(String shopHoliday) {
        this.shopHoliday = shopHoliday;
    }
    /**
     * @return shopLatitude
     */
    public double getShopLatitude() {
        // The value is 0.0 unless shop_latitude was present in the parsed JSON or set here.
        return shopLatitude;
    }
    /**
     * @param shopLatitude 設定する shopLatitude
     */
    public void setShopLatitude(double shopLatitude) {
        this.shopLatitude = shopLatitude;
    }
    /**
     * @return shopLongitude
     */
    public double getShopLongitude() {
        // The value is 0.0 unless shop_longitude was present in the parsed JSON or set here.
        return shopLongitude;
    }
    /**
     * @param shopLongitude 設定する shopLongitude
     */
    public void setShopLongitude(double shopLongitude) {
        this.shopLongitude = shopLongitude;
    }
    /**
     * @return shopComment
     */
    public String getShopComment() {
        return shopComment;
    }
    /**
     * @param shopComment 設定する shopComment
     */
    public void setShopComment(String shopComment) {
        this.shopComment = shopComment;
    }
    /**
     * @return dealerName
     */
    public String getDealerName() {
        return dealerName;
    }
    /**
     * @param dealerName 設定する dealerName
     */
    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }
    /**
     * @return serialversionuid
     */
    public static Long getSerialversionuid() {
        // Returns the boxed Long constant declared in this class.
        return serialVersionUID;
    }
}
