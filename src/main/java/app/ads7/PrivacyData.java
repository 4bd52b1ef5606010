/*
 * Bundles three privacy sections into one Gson object, with CcpaData under "ccpa", MessageStatus
 * under "gdpr" and CoppaData under "coppa". The constructor keeps the given references, nulls
 * included.
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class PrivacyData {

    @Expose
    @SerializedName("ccpa")
    private CcpaData ccpa;

    @Expose
    @SerializedName("gdpr")
    private MessageStatus gdpr;

    @Expose
    @SerializedName("coppa")
    private CoppaData coppa;

    public PrivacyData(CcpaData ccpa, MessageStatus gdpr, CoppaData coppa) {
        this.ccpa = ccpa;
        this.gdpr = gdpr;
        this.coppa = coppa;
    }

}
