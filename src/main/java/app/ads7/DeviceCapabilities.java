/*
 * Groups three boxed Boolean device flags that Gson writes as is_sideload_enabled,
 * sd_card_available and sound_enabled. Because the types are boxed, a caller can pass null for an
 * unknown flag, and the constructor stores each argument unchanged.
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class DeviceCapabilities {

    @Expose
    @SerializedName("is_sideload_enabled")
    private Boolean isSideloadEnabled;

    @Expose
    @SerializedName("sd_card_available")
    private Boolean sdCardAvailable;

    @Expose
    @SerializedName("sound_enabled")
    private Boolean soundEnabled;

    public DeviceCapabilities(Boolean isSideloadEnabled, Boolean sdCardAvailable, Boolean soundEnabled) {
        this.isSideloadEnabled = isSideloadEnabled;
        this.sdCardAvailable = sdCardAvailable;
        this.soundEnabled = soundEnabled;
    }

}
