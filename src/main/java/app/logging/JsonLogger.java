/*
 * Pretty-prints JSON through the shared Logger2. After trimming, a leading brace is parsed as an
 * object and a leading bracket as an array, and either is re-indented by two spaces and logged via
 * logObject. Other or unparseable text logs "Invalid Json" at priority 6.
 */
package app.logging;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonLogger {

    public static final Logger2 logger = new Logger2();

    public static void logJson(String json) {
        Logger2 logger = JsonLogger.logger;
        // Checked before trimming, so whitespace-only input reaches the invalid branch instead.
        if (json == null || json.length() == 0) {
            logger.logObject("Empty/Null json content");
            return;
        }

        try {
            json = json.trim();
            if (json.startsWith("{")) {
                JSONObject jSONObject = new JSONObject(json);

                String json2 = jSONObject.toString(2);
                logger.logObject(json2);
            } else if (json.startsWith("[")) {
                JSONArray jSONArray = new JSONArray(json);
                String json3 = jSONArray.toString(2);
                logger.logObject(json3);
            } else {
                logger.log(6, "Invalid Json");
            }
        } catch (JSONException unused) {
            logger.log(6, "Invalid Json");
        }
    }
}
