/*
 * Turns an XML answer into JSON: an element with children becomes an object, children of one name
 * that repeat become an array, an element with only text becomes that text. Built through
 * new XmlToJson.Builder(xml).build(); toString gives the JSON text, format(...) an indented form of jsonObject.
 */
package a9;

import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.Iterator;

public final class XmlToJson {
    // the whole document as {"root": ...}; null when the XML could not be read
    public final JSONObject jsonObject;

    XmlToJson(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public static final class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                JSONObject root = new JSONObject();
                while (parser.next() != XmlPullParser.START_TAG) {
                    if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                        return new XmlToJson(root);
                    }
                }
                root.put(parser.getName(), element(parser));
                return new XmlToJson(root);
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }

        // called on a START_TAG; returns after its END_TAG
        private static Object element(XmlPullParser parser) throws Exception {
            JSONObject children = new JSONObject();
            StringBuilder text = new StringBuilder();
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.getEventType() == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (parser.getEventType() == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    Object value = element(parser);
                    Object old = children.opt(name);
                    if (old == null) {
                        children.put(name, value);
                    } else if (old instanceof JSONArray) {
                        ((JSONArray) old).put(value);
                    } else {
                        children.put(name, new JSONArray().put(old).put(value));
                    }
                }
            }
            return children.length() > 0 ? children : text.toString().trim();
        }
    }

    /** Appends obj's entries to out, one per line, each line starting with indent plus two spaces. */
    public void format(JSONObject obj, StringBuilder out, String indent) {
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            out.append(indent).append("  \"").append(key).append("\": ");
            value(obj.opt(key), out, indent + "  ");
            out.append(keys.hasNext() ? ",\n" : "\n");
        }
    }

    private void value(Object v, StringBuilder out, String indent) {
        if (v instanceof JSONObject) {
            out.append("{\n");
            format((JSONObject) v, out, indent);
            out.append(indent).append("}");
        } else if (v instanceof JSONArray) {
            JSONArray array = (JSONArray) v;
            out.append("[\n");
            for (int i = 0; i < array.length(); i++) {
                out.append(indent).append("  ");
                value(array.opt(i), out, indent + "  ");
                out.append(i < array.length() - 1 ? ",\n" : "\n");
            }
            out.append(indent).append("]");
        } else {
            out.append(JSONObject.quote(String.valueOf(v)));
        }
    }

    @Override
    public String toString() {
        return jsonObject != null ? jsonObject.toString() : "";
    }
}
