/*
 * Gson model for a server reply: a numeric STATUS and a DATA list of AppInfo entries.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppResponse {

    @Expose
    @SerializedName("STATUS")
    private Integer status;
    @Expose
    @SerializedName("DATA")
    private List<AppInfo> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<AppInfo> getData() {
        return data;
    }

}
