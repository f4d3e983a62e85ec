package app.layout;

import java.util.Properties;

/**
 * This class provides some utility methods to read Properties-Objects from a
 * tokenizer.
 * 
 */
class PropertyTokenParser {

	private static int PARSE_DEPTH_LIMIT = 5;

	/**
	 * Looks for the next occurence of the specified element and, if found,
	 * constructs a properties object out of the attributes of that element. If
	 * the element is not found, then the method returns null.
	 * 
	 * @param s the tokenizer to read from
	 * @param k the element name to look for
	 */
	public static Properties readProperties(TagTokenizer s,
		String k) {

		String key = "";

		// A failed nextToken leaves key unchanged. The loop ends when the token after a "<" equals
		// k, or when the tokens run out.
		while (s.hasMoreTokens() && !key.equals(k)) {

			while (s.hasMoreTokens() && !key.equals("<")) {
				try {
					key = s.nextToken();
				} catch (Exception e) {
				}
			}

			try {
				key = s.nextToken();
			} catch (Exception e) {
			}

		}

		// Something was found and is interpreted as Properties
		if (key.equals(k)) {
			Properties props = new Properties();
			readAttributes(s, props);
			return props;
		}

		return null;
	}

	/**
	 * Collects the text read up to the specified element and skips the
	 * attributes of that element. Returns null if the element is not found.
	 */
	public static String readElementText(TagTokenizer s,
		String key) {

		StringBuffer elementText = new StringBuffer();

		String compare = "";

		// Every token other than "<" is appended, including the names of tags that do not match
		// key.
		while (s.hasMoreTokens() && !compare.equals(key)) {

			while (s.hasMoreTokens() && !compare.equals("<")) {
				try {
					compare = s.nextToken();
				} catch (Exception e) {
				}
				if (!compare.equals("<"))
					elementText.append(compare);
			}

			try {
				compare = s.nextToken();
			} catch (Exception e) {
			}

			if (!compare.equals(key))
				elementText.append(compare);

		}

		if (!compare.equals(key))
			return null;

		// Something was found and is stored in a Properties object
		if (compare.equals(key)) {

			String name = "";
			Properties props = new Properties();

			// This read the attributes, if any
			while (name != null && s.hasMoreTokens()) {

				// The last non-blank token before "=" is the name. A ">" met before the "=",
				// or before the value's quote, ends the attribute loop and returns the collected text.
				compare = "";

				while (s.hasMoreTokens() && !compare.equals("=")) {
					try {
						compare = s.nextToken();
					} catch (Exception e) {
					}
					if (compare.equals(">"))
						return elementText.toString();
					if (!compare.isBlank() && !compare.equals("="))
						name = compare;
				}

				String value = PropertyTokenParser.readQuotedValue(s);
				if (value == null)
					return elementText.toString();
				props.setProperty(name, value);
			}

		}

		return elementText.toString();

	}

	/**
	 * Returns the name of an element with attributes currently parsed with a
	 * tokenizer and stores its attributes in the given Properties object.
	 * Tokens before the next "<" are skipped; if there is no further tag,
	 * this method returns null.
	 */
	public static String readTagWithProperties(TagTokenizer s,
		Properties p) {

		// Returns null when no token follows a "<", even if that "<" is the last token.
		String name = "";
		String token = "";

		// Move forward to next tag or end of tokens
		while (s.hasMoreTokens() && !token.equals("<")) {
			try {
				token = s.nextToken();
			} catch (Exception e) {
			}
		}

		// End of tokens => return null
		if (s.hasMoreTokens()) {

			// This is the name of the tag
			try {
				name = s.nextToken();
			} catch (Exception e) {
			}
			readAttributes(s, p);
			return name;

		} else
			return null;

	}

	private static void readAttributes(TagTokenizer s, Properties p) {

		String key = "", value = "", token = "";

		while (s.hasMoreTokens()) {

			// Seeded with whitespace so the skip loop reads at least one token.
			token = "\n";

			// Skip whitespace
			while (s.hasMoreTokens()
				&& (token.equals("\t")
					|| token.equals("\n")
					|| token.equals("\r") || token
					.equals(" ")
					|| token.equals("\f"))) {
				try {
					token = s.nextToken();
				} catch (Exception e) {
				}
			}
			if (token.equals(">"))
				return;
			// The first non-whitespace token is the key; the tokens up to "=" are then skipped.
			key = token;
			if (!s.hasMoreTokens())
				return;
			while (s.hasMoreTokens()
				&& !(token.equals("=") || token
					.equals(">"))) {
				try {
					token = s.nextToken();
				} catch (Exception e) {
				}
			}
			// A ">" before any "=" ends the element and drops the pending key.
			if (token.equals(">"))
				return;
			value = PropertyTokenParser.readQuotedValue(s);
			// A ">" before the value's quote ends the element and drops the pending key.
			if (value == null)
				return;
			p.setProperty(key, value);

		}
	}

	private static String readQuotedValue(TagTokenizer s) {

		String token = "";
		String quote = "";

		// Scan for the opening quote; a > scanned before it
		// means there is no value
		while (s.hasMoreTokens() && !token.equals("\"")) {
			try {
				if ((token = s.nextToken()).equals(">"))
					return null;
			} catch (Exception e) {
			}
		}

		// Cleared so the opening quote does not end the value loop at once.
		token = "";

		// Loop until next "
		while (true) {

			// If the tokens run out before a closing quote, the part collected so far is returned.
			if (!s.hasMoreTokens() || token.equals("\""))
				break;

			try {
				token = s.nextToken();
				if (!token.equals("\""))
					quote += token;
			} catch (Exception e) {
			}

		}

		return quote;
	}

}
