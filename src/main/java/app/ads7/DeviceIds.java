/*
 * Two public, mutable identifier strings serialized as android_id and app_set_id. There is no
 * constructor, so both start null until assigned.
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class DeviceIds {

    @Expose
    @SerializedName("android_id")
    public String androidId;

    @Expose
    @SerializedName("app_set_id")
    public String appSetId;
}
