/*
 * Holds one lazily created Gson instance and serializes objects through it, turning any
 * serialization exception into a logged null result.
 */
package app.util;

public class GsonHelper {
    private static GsonHelper instance = null;
    private com.google.gson.Gson gson;

    private GsonHelper() {
        gson = new com.google.gson.Gson();
    }

    public static GsonHelper getInstance() {
        if (instance == null) {
            instance = new GsonHelper();
        }
        return instance;
    }

    /**
     * Never throws: when Gson fails, the exception goes to ArtLog and the result is null.
     */
    public String toJson(Object obj) {
        String jsonStr = null;

        try {
            jsonStr = gson.toJson(obj);
        } catch (Exception e) {
            ArtLog.logException(e);
            jsonStr = null;
        }
        return jsonStr;
    }

}
