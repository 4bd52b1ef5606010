package app.ads7;

/**
 * Three boxed flags, so each one can be null as well as true or false.
 */
public final class DeviceCapabilities {

    @pb.a_2
    @pb.c_2("is_sideload_enabled")
    private Boolean isSideloadEnabled;

    @pb.a_2
    @pb.c_2("sd_card_available")
    private Boolean sdCardAvailable;

    @pb.a_2
    @pb.c_2("sound_enabled")
    private Boolean soundEnabled;

    public DeviceCapabilities(Boolean isSideloadEnabled, Boolean sdCardAvailable, Boolean soundEnabled) {
        this.isSideloadEnabled = isSideloadEnabled;
        this.sdCardAvailable = sdCardAvailable;
        this.soundEnabled = soundEnabled;
    }

}
