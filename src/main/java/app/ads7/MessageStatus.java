/*
 * Records a status together with its source, message version and timestamp, serialized under
 * status, source, message_version and timestamp. PrivacyData uses it for its "gdpr" entry. Two
 * instances are equal only when they are of this exact class and all four values match.
 */
package app.ads7;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
public final class MessageStatus {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("source")
    private String source;

    @Expose
    @SerializedName("message_version")
    private String messageVersion;

    @Expose
    @SerializedName("timestamp")
    private Long timestamp;

    public MessageStatus(String status, String source, String messageVersion, Long timestamp) {
        this.status = status;
        this.source = source;
        this.messageVersion = messageVersion;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Because the class is final, comparing getClass results accepts the same objects that
            // instanceof would.
            if (MessageStatus.class == o.getClass()) {
                MessageStatus o1 = (MessageStatus) o;
                // Any one differing field ends the check: two records that differ only in
                // timestamp, such as 100L and 101L, are unequal. equals is called on this object's
                // values, so all four of its fields are expected to be non-null.
                if (!this.status.equals(o1.status) || !this.source.equals(o1.source) || !this.messageVersion.equals(o1.messageVersion) || !this.timestamp.equals(o1.timestamp))
                    return false;
                return true;
            }
        }
        return false;
    }

}
