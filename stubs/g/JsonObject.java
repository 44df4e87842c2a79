package g;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * Replacement for the JSON object the app uses, handing on to Gson.
 */
public class JsonObject {

    final com.google.gson.JsonObject json;

    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    JsonObject(com.google.gson.JsonObject json) {
        this.json = json;
    }

    public void put(String key, Object value) {
        json.add(key, new Gson().toJsonTree(value));
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public JsonElement get(String key) {
        return json.get(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
