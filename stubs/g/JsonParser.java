package g;

/**
 * Replacement for the JSON parser the app uses, handing on to Gson.
 */
public class JsonParser {

    public JsonObject fromJson(String text, Class<JsonObject> type) {
        return new JsonObject(com.google.gson.JsonParser.parseString(text).getAsJsonObject());
    }
}
