/*
 * Holds one status string, which Gson writes under the JSON key "status".
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class CcpaData {

    @Expose
    @SerializedName("status")
    private String status;

    public CcpaData(String status) {
        this.status = status;
    }

}
