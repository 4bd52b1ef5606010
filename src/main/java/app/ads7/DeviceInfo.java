package app.ads7;

/**
 * Boxed types let each value stay null. Amazon and Android identifiers share DeviceIds, and
 * extension nests DeviceCapabilities.
 */
public final class DeviceInfo {

    @pb.a_2
    @pb.c_2("battery_saver_enabled")
    private Boolean batterySaverEnabled;

    @pb.a_2
    @pb.c_2("language")
    private String language;

    @pb.a_2
    @pb.c_2("time_zone")
    private String timeZone;

    @pb.a_2
    @pb.c_2("volume_level")
    private Double volumeLevel;

    @pb.a_2
    @pb.c_2("ifa")
    private String ifa;

    @pb.a_2
    @pb.c_2("amazon")
    private DeviceIds amazon;

    @pb.a_2
    @pb.c_2("android")
    private DeviceIds android;

    @pb.a_2
    @pb.c_2("extension")
    private DeviceCapabilities extension;

    /**
     * Arguments are stored by reference exactly as given, with no checks.
     */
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
