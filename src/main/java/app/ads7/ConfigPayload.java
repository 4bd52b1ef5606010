/*
 * Carries four request values that Gson writes under snake_case keys such as config_extension and
 * precached_tokens. The @Expose marks only matter when the Gson builder excludes unannotated
 * fields. The constructor stores each argument as given: the boxed ordinalView and the other
 * references may be null, and the token list is kept by reference, not copied.
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ConfigPayload {

    @Expose
    @SerializedName("config_extension")
    private String configExtension;

    @Expose
    @SerializedName("ordinal_view")
    private Integer ordinalView;

    @Expose
    @SerializedName("precached_tokens")
    private List<String> precachedTokens;

    @Expose
    @SerializedName("sdk_user_agent")
    private String sdkUserAgent;

    public ConfigPayload(String configExtension, Integer ordinalView, List<String> precachedTokens, String sdkUserAgent) {
        this.ordinalView = ordinalView;
        this.configExtension = configExtension;
        this.precachedTokens = precachedTokens;
        this.sdkUserAgent = sdkUserAgent;
    }

}
