package b.k;

import java.util.HashMap;

/**
 * Maps graph elements to their data.
 */
public class ElementMap extends HashMap {
}
