/*
 * Serializable ad base exposing a type code and id, with tags defaulting to an empty array.
 */
package app.ads4;

import java.io.Serializable;

public abstract class AdData implements Serializable {
	public String[] tags = new String[0];

	public abstract int getAdType();

	public abstract String getAdId();
}
