package instanceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import appcore.AppHolder;
import appcore.AppOptions;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Reads the stored Instance ID state.
 */
public final class InstanceIdStore {

    /**
     * Name of the SharedPreferences file that holds the stored ID and key.
     */
    static final String PACKAGE_NAME = "com.google.android.gms.appid";

    private static final String STORE_KEY_ID = "|S|id";
    private static final String STORE_KEY_PRIVATE_ENCRYPT_PREFIX = "|S||P|";

    /**
     * Ordered list of prefixes; the empty string is the last entry.
     */
    public static final String[] PREFIXES = {"*", "FCM", "GCM", ""};

    public final SharedPreferences prefs;

    public final String projectId;

    public InstanceIdStore(AppHolder appHolder) {
        appHolder.ensureInitialized();
        this.prefs = appHolder.context.getSharedPreferences(PACKAGE_NAME, Context.MODE_PRIVATE);
        appHolder.ensureInitialized();
        String projectId;
        AppOptions opt = appHolder.options;
        projectId = opt.projectNumber;
        // An explicit project number wins; otherwise the project id is taken from the app id.
        if (projectId == null) {
            appHolder.ensureInitialized();
            String appId = opt.appId;
            // App ids without a "1:" or "2:" prefix are used whole as the project id.
            projectId = appId;
            // App ids of the form "1:<project>:..." or "2:<project>:..." carry the project id in the second field
            if (appId.startsWith("1:") || appId.startsWith("2:")) {
                String[] fields = appId.split(":");
                // Anything other than exactly four colon-separated fields yields no project id,
                // e.g. "1:123:android:abc" gives "123" but "1:123" gives null.
                if (fields.length != 4) {
                    projectId = null;
                } else {
                    String field = fields[1];
                    projectId =  field.isEmpty() ? null : field;
                }
            }
        }
        this.projectId = projectId;
    }

    /**
     * Returns the stored ID, or null if none is stored.
     */
    public final String getStoredId() {
        // Reads are locked on prefs so they line up with other code locking the same object.
        synchronized (prefs) {
            return prefs.getString(STORE_KEY_ID, null);
        }
    }

    // Derives an ID from the stored public key: the SHA1 of the key's encoded form,
    // with the high 4 bits of the first byte set to 0111, of which the first 8 bytes
    // are returned as URL-safe Base64.
    public final String getFingerprint() {
        synchronized (prefs) {
            String encryptedPref = prefs.getString(STORE_KEY_PRIVATE_ENCRYPT_PREFIX, null);
            if (encryptedPref == null) {
                // No key stored
                return null;
            }
            Key key = getKey(encryptedPref);
            if (key == null) {
                return null;
            }
            byte[] encoded = key.getEncoded();

            try {
                byte[] hash = MessageDigest.getInstance("SHA1").digest(encoded);
                // Keeps the low 4 bits of the first byte and sets the high 4 to 0111, e.g. 0xA3
                // becomes 0x73.
                hash[0] = (byte) (((hash[0] & 0xf) + 0x70) & 0xff);
                // Encodes only the first 8 of the 20 hash bytes, giving an 11-character string
                // with no padding or newline.
                return Base64.encodeToString(hash, /*offset=*/ 0, /*len=*/ 8, /*flags=*/Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            } catch (NoSuchAlgorithmException e) {
                // A device without SHA1 yields no fingerprint rather than an exception.
                return null;
            }
        }
    }

    /**
     * Decodes URL-safe Base64 X.509 data into an RSA public key; returns null on bad Base64, a bad
     * key spec or missing RSA.
     */
    private Key getKey(String p) {
        Key key = null;
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            key = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(p, Base64.URL_SAFE)));
        } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
            // invalid key data, or RSA not available on the device
            e.toString();
            return null;
        }
        return key;
    }

}
