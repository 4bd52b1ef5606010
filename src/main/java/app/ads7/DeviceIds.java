package app.ads7;

/**
 * No constructor sets either field, so both start null.
 */
public final class DeviceIds {

    @pb.a_2
    @pb.c_2("android_id")
    public String androidId;

    @pb.a_2
    @pb.c_2("app_set_id")
    public String appSetId;
}
