package unnamed;

import java.util.List;

/**
 * Top-level reply holding a STATUS code and a DATA list of AppInfo. Both getters can return null.
 */
public class AppResponse {

    @Exposed
    @JsonKey(name = "STATUS")
    private Integer status;
    @Exposed
    @JsonKey(name = "DATA")
    private List<AppInfo> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<AppInfo> getData() {
        return data;
    }

}
