/*
 * Plain data holder for one banner: an id, a type string, title and content text, an image URL, a
 * page URL and a type name, each with a getter and setter and no logic.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * Banner
 */

public class BannerModel {

    //app银行卡账号信息维护
    public static final String ACCOUNT = "account";
    /**
     * These type constants are plain strings, and nothing in this class checks bannerType against
     * them, so any value can be stored.
     */
    public static final String SHOPPING = "shopping";
    public static final String NAMElIST = "namelist";

    /**
     * bannerId is a primitive long and reads 0 when never set, while the String fields stay null.
     */
    public long bannerId;
    public String bannerType;
    public String title;
    public String content;
    public String imgURL;
    public String pageURL;
    public String typeName;

    public long getBannerId() {
        return bannerId;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getContent() {
        return content;
    }

    public String getImgURL() {
        return imgURL;
    }

    public String getPageURL() {
        return pageURL;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public void setPageURL(String pageURL) {
        this.pageURL = pageURL;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
