/*
 * AutoValue-annotated abstract value type: a token string plus expiration and creation timestamps
 * as longs.
 */
package app.push;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthTokenResult {

    public abstract String getAuthToken();

    public abstract long getTokenExpirationTimestamp();

    public abstract long getTokenCreationTimestamp();

}
