/*
 * Tests that a QR text is taken only when it is a JSON object with a non-blank scalar id and a
 * boolean isIdentifier flag, and that anything else is refused with null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Map;

public class QrCodeParserTest {

    @Test
    public void acceptsAFormIdOrAPrintedNumber() {
        // The numeric id 201 comes back as the string "201", so callers get text whether the code
        // held a form id or a printed number.
        Map<String, Object> byId = QrCodeParser.parse("{\"id\":201,\"isIdentifier\":false}");
        assertEquals("201", byId.get("id"));
        assertEquals(false, byId.get("isIdentifier"));

        Map<String, Object> byNumber = QrCodeParser.parse("{\"id\":\"DE-200202\",\"isIdentifier\":true}");
        assertEquals("DE-200202", byNumber.get("id"));
        assertEquals(true, byNumber.get("isIdentifier"));
    }

    @Test
    public void refusesWhatIsNotAFormCode() {
        // The cases are, in order: no input, a plain link, truncated JSON, an array, a missing id,
        // a blank id, a non-boolean flag and an object as id.
        assertNull(QrCodeParser.parse(null));
        assertNull(QrCodeParser.parse("https://shop.example/offer"));
        assertNull(QrCodeParser.parse("{\"id\":201"));
        assertNull(QrCodeParser.parse("[201,true]"));
        assertNull(QrCodeParser.parse("{\"isIdentifier\":true}"));
        assertNull(QrCodeParser.parse("{\"id\":\" \",\"isIdentifier\":true}"));
        assertNull(QrCodeParser.parse("{\"id\":201,\"isIdentifier\":\"yes\"}"));
        assertNull(QrCodeParser.parse("{\"id\":{\"n\":1},\"isIdentifier\":false}"));
    }
}
