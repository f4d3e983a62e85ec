package app.layout;

import java.util.StringTokenizer;

/**
 * Splits text at {@code < > = "} and white space, answering those delimiters as tokens too.
 */
class TagTokenizer extends StringTokenizer {

	TagTokenizer(String text) {
		super(text, "<>=\" \t\n\r\f", true);
	}
}
