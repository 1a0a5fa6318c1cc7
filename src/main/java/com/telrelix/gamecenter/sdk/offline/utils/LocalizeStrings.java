package com.telrelix.gamecenter.sdk.offline.utils;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.HashMap;

/**
 * The SDK's texts, read from localize.xml: each element with a name attribute, such as
 * &lt;string name="lab_cancel"&gt;取消&lt;/string&gt;, gives the text for that key.
 */
public final class LocalizeStrings {

	private static LocalizeStrings instance = null;

	private final HashMap<String, String> strings = new HashMap<String, String>();

	/**
	 * Null until load has run.
	 */
	public static LocalizeStrings getInstance(Context context) {
		// The context is not used; only load sets the instance.
		return instance;
	}

	public static void load(Context context, InputStream in) throws Exception {
		// Parsed into a new object and published only at the end, so a parse error leaves the
		// earlier strings in place.
		LocalizeStrings loaded = new LocalizeStrings();
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(in, "UTF-8");
		String key = null;
		for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				// A start tag without a name attribute sets key to null, so its text is skipped.
				key = parser.getAttributeValue(null, "name");
			} else if (event == XmlPullParser.TEXT && key != null) {
				loaded.strings.put(key, parser.getText());
			} else if (event == XmlPullParser.END_TAG) {
				// Clearing the key keeps whitespace after a closing tag out of the map.
				key = null;
			}
		}
		instance = loaded;
	}

	public String getString(String key) {
		return strings.get(key);
	}
}
