package app.ads7;

/**
 * Consent message record. All four fields are set only in the constructor.
 */
public final class MessageStatus {

    @pb.a_2
    @pb.c_2("status")
    private String status;

    @pb.a_2
    @pb.c_2("source")
    private String source;

    @pb.a_2
    @pb.c_2("message_version")
    private String messageVersion;

    @pb.a_2
    @pb.c_2("timestamp")
    private Long timestamp;

    public MessageStatus(String status, String source, String messageVersion, Long timestamp) {
        this.status = status;
        this.source = source;
        this.messageVersion = messageVersion;
        this.timestamp = timestamp;
    }

    /**
     * Equal only to another MessageStatus whose status, source, messageVersion and timestamp all
     * match by equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (MessageStatus.class == o.getClass()) {
                MessageStatus o1 = (MessageStatus) o;
                if (!this.status.equals(o1.status) || !this.source.equals(o1.source) || !this.messageVersion.equals(o1.messageVersion) || !this.timestamp.equals(o1.timestamp))
                    return false;
                return true;
            }
        }
        return false;
    }

}
