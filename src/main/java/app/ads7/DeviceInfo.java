/*
 * Gathers device state into one Gson object, with the nested DeviceIds and DeviceCapabilities
 * objects serialized inside it. Every field is boxed or a reference, so each one accepts null, and
 * the constructor keeps the references it is given.
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class DeviceInfo {

    @Expose
    @SerializedName("battery_saver_enabled")
    private Boolean batterySaverEnabled;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("time_zone")
    private String timeZone;

    @Expose
    @SerializedName("volume_level")
    private Double volumeLevel;

    @Expose
    @SerializedName("ifa")
    private String ifa;

    /**
     * The amazon and android entries share the DeviceIds shape, so both nest objects keyed
     * android_id and app_set_id.
     */
    @Expose
    @SerializedName("amazon")
    private DeviceIds amazon;

    @Expose
    @SerializedName("android")
    private DeviceIds android;

    /**
     * Capability flags nest under the JSON key "extension" rather than at the top level.
     */
    @Expose
    @SerializedName("extension")
    private DeviceCapabilities extension;

    public DeviceInfo(Boolean batterySaverEnabled, String language, String timeZone, Double volumeLevel, String ifa, DeviceIds amazon, DeviceIds android, DeviceCapabilities extension) {
        this.batterySaverEnabled = batterySaverEnabled;
        this.language = language;
        this.timeZone = timeZone;
        this.volumeLevel = volumeLevel;
        this.ifa = ifa;
        this.amazon = amazon;
        this.android = android;
        this.extension = extension;
    }

}
