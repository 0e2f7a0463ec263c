/*
 * Gson model for one app entry in a server reply, mapping snake_case JSON keys onto private fields
 * reached through plain getters and setters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppInfo {

    @Expose
    @SerializedName("app_name")
    private String appName;
    @Expose
    @SerializedName("app_logo")
    private String appLogo;
    /**
     * Boxed Integer, so a missing or null app_id stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("app_id")
    private Integer appId;
    @Expose
    @SerializedName("package_name")
    private String packageName;
    @Expose
    @SerializedName("app_desc")
    private String appDesc;
    /**
     * app_point is kept as text, not a number.
     */
    @Expose
    @SerializedName("app_point")
    private String appPoint;
    @Expose
    @SerializedName("app_keyword")
    private String appKeyword;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    /**
     * Can return null when the reply had no app_id; unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getAppId() {
        return appId;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppPoint() {
        return appPoint;
    }

    public void setAppPoint(String appPoint) {
        this.appPoint = appPoint;
    }

    public String getAppKeyword() {
        return appKeyword;
    }

    public void setAppKeyword(String appKeyword) {
        this.appKeyword = appKeyword;
    }

}
