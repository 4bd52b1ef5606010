package app.ads7;

import java.util.List;

/**
 * The token list is stored by reference, so later changes to the caller's list show up here.
 */
public final class ConfigPayload {

    @pb.a_2
    @pb.c_2("config_extension")
    private String configExtension;

    @pb.a_2
    @pb.c_2("ordinal_view")
    private Integer ordinalView;

    @pb.a_2
    @pb.c_2("precached_tokens")
    private List<String> precachedTokens;

    @pb.a_2
    @pb.c_2("sdk_user_agent")
    private String sdkUserAgent;

    /**
     * The parameter order differs from the field order, but each argument goes to its own field.
     */
    public ConfigPayload(String configExtension, Integer ordinalView, List<String> precachedTokens, String sdkUserAgent) {
        this.ordinalView = ordinalView;
        this.configExtension = configExtension;
        this.precachedTokens = precachedTokens;
        this.sdkUserAgent = sdkUserAgent;
    }

}
