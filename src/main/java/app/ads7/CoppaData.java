/*
 * Wraps one primitive boolean that Gson writes as "is_coppa". Unlike the boxed flags nearby, it
 * can never be null.
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class CoppaData {

    @Expose
    @SerializedName("is_coppa")
    private boolean isCoppa;

    public CoppaData(boolean isCoppa) {
        this.isCoppa = isCoppa;
    }

}
