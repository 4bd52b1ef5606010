package app.ads7;

/**
 * Groups the CCPA, GDPR and COPPA sections. The GDPR section reuses MessageStatus.
 */
public final class PrivacyData {

    @pb.a_2
    @pb.c_2("ccpa")
    private CcpaData ccpa;

    @pb.a_2
    @pb.c_2("gdpr")
    private MessageStatus gdpr;

    @pb.a_2
    @pb.c_2("coppa")
    private CoppaData coppa;

    public PrivacyData(CcpaData ccpa, MessageStatus gdpr, CoppaData coppa) {
        this.ccpa = ccpa;
        this.gdpr = gdpr;
        this.coppa = coppa;
    }

}
