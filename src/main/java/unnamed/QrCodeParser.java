package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the QR code printed on a tax-free form: a JSON object with the form's "id" and a boolean
 * "isIdentifier" (true when the id is the printed form number rather than the form id).
 */
public class QrCodeParser {

    /** "id" (as text) and "isIdentifier", or null when the text is not such a code. */
    public static Map<String, Object> parse(String text) {
        if (text == null) return null;
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) return null;
            JsonObject code = element.getAsJsonObject();
            JsonElement id = code.get("id");
            JsonElement isIdentifier = code.get("isIdentifier");
            if (id == null || !id.isJsonPrimitive() || id.getAsString().trim().isEmpty()) return null;
            if (isIdentifier == null || !isIdentifier.isJsonPrimitive() || !isIdentifier.getAsJsonPrimitive().isBoolean()) {
                return null;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", id.getAsString());
            map.put("isIdentifier", isIdentifier.getAsBoolean());
            return map;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
