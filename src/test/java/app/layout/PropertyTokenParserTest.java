/*
 * Tests PropertyTokenParser over a TagTokenizer. It reads the quoted attributes of a named element
 * into Properties, reads the next element's name with its attributes, returns null once input runs
 * out, and collects the text before a named element. One tokenizer is shared across calls, so each
 * read resumes where the previous one stopped.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Properties;

import org.junit.Test;

public class PropertyTokenParserTest {
	@Test
	public void readsTagsAndTheirProperties() {
		TagTokenizer s = new TagTokenizer(
			"<a x=\"1\"> hi <k name=\"two words\" v=\"3\"> tail <b y = \"z\"/>");
		// Element a and the text before k are skipped; only k's two attributes are returned.
		Properties k = PropertyTokenParser.readProperties(s, "k");
		assertEquals("two words", k.getProperty("name"));
		assertEquals("3", k.getProperty("v"));
		assertEquals(2, k.size());

		Properties p = new Properties();
		// Spaces around the equals sign still yield the attribute; the next call finds no element
		// and gives null.
		assertEquals("b", PropertyTokenParser.readTagWithProperties(s, p));
		assertEquals("z", p.getProperty("y"));
		assertNull(PropertyTokenParser.readTagWithProperties(s, p));
		// Null as well when the named element never appears.
		assertNull(PropertyTokenParser.readProperties(new TagTokenizer("<a> <b>"), "k"));
		// an unquoted value ends the element instead of failing
		p = new Properties();
		assertEquals("c", PropertyTokenParser.readTagWithProperties(new TagTokenizer("<c x=\"1\" y=2> <d>"), p));
		assertEquals("1", p.getProperty("x"));
		assertEquals(1, p.size());
	}

	/**
	 * The timeout turns an endless loop into a test failure rather than a hang.
	 */
	@Test(timeout = 2000)
	public void readsTheTextBeforeAnElement() {
		assertEquals("some text ",
			PropertyTokenParser.readElementText(new TagTokenizer("some text <k>"), "k"));
		// one attribute and no later "=": the attribute loop once ran forever
		assertEquals("pre ",
			PropertyTokenParser.readElementText(new TagTokenizer("pre <k a=\"1\"> tail"), "k"));
		// the attributes are skipped up to the element's end, and no further
		TagTokenizer s = new TagTokenizer("<k a=\"1\"> tail <m x=\"y\"> <k b=\"1\" c=2> <n>");
		// The first element is k, so the text before it is empty.
		assertEquals("", PropertyTokenParser.readElementText(s, "k"));
		assertEquals(" tail ", PropertyTokenParser.readElementText(s, "m"));
		// The unquoted value ends this k; reading stops at its end, so only the single space
		// before n remains.
		assertEquals(" ", PropertyTokenParser.readElementText(s, "k"));
		assertEquals(" ", PropertyTokenParser.readElementText(s, "n"));
	}
}
