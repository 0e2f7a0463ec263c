package unnamed;

/**
 * One app entry from the server's JSON. Each field maps to the snake_case key named in its
 * annotation.
 */
public class AppInfo {

    @Exposed
    @JsonKey(name = "app_name")
    private String appName;
    @Exposed
    @JsonKey(name = "app_logo")
    private String appLogo;
    /**
     * A boxed Integer, so it can be null when the value is absent.
     */
    @Exposed
    @JsonKey(name = "app_id")
    private Integer appId;
    @Exposed
    @JsonKey(name = "package_name")
    private String packageName;
    @Exposed
    @JsonKey(name = "app_desc")
    private String appDesc;
    /**
     * Points arrive as a string, so any arithmetic needs parsing first.
     */
    @Exposed
    @JsonKey(name = "app_point")
    private String appPoint;
    @Exposed
    @JsonKey(name = "app_keyword")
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
