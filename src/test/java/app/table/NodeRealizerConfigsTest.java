/*
 * Tests the configuration registry returned by GenericNodeRealizer.getFactory: named maps from a
 * class key to an implementation are added, applied to realizers, looked up and removed. The
 * realizers built here log configurationChanged and repaint instead of doing them, so the tests
 * see exactly what applying a configuration triggers.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;

import org.junit.Test;

public class NodeRealizerConfigsTest {
	private final StringBuilder log = new StringBuilder();

	private GenericNodeRealizer realizer() {
		return new GenericNodeRealizer() {
			public void configurationChanged() {
				log.append("changed ");
			}

			public void repaint() {
				log.append("repaint ");
			}
		};
	}

	@Test
	public void configurationsAreAddedAppliedAndRemoved() {
		NodeRealizerConfigs factory = GenericNodeRealizer.getFactory();
		GenericNodeRealizer r = realizer();
		// A fresh realizer's configuration name is not among the registered names.
		assertFalse(factory.getConfigurationNames().contains(r.configuration.getName()));
		Map round = factory.newMap();
		// A k2 instance stored under the k2 key of the round configuration.
		k2 shape = new k2() { };
		round.put(k2.class, shape);
		factory.addConfiguration("round", round);
		factory.addConfiguration("square", factory.newMap());
		assertTrue(factory.getConfigurationNames().contains("round"));
		assertTrue(factory.getConfigurationNames().contains("square"));
		factory.applyConfiguration(r, "round");
		assertEquals("round", r.configuration.getName());
		// Applying a configuration calls configurationChanged and then repaint.
		assertEquals("changed repaint ", log.toString());
		assertSame(shape, factory.getConfigurationValue("round", k2.class));
		// An unknown name gives null on lookup, but applying it throws with the quoted name in the
		// message.
		assertNull(factory.getConfigurationValue("nope", k2.class));
		try {
			factory.applyConfiguration(r, "nope");
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("\"nope\""));
		}
		factory.removeConfiguration("round");
		assertFalse(factory.getConfigurationNames().contains("round"));
		// Removing a configuration does not change realizers that already use it.
		assertEquals("round", r.configuration.getName());
	}

	@Test
	public void hookRunsOnceFirstAndTypesMatchExactly() {
		NodeRealizerConfigs factory = GenericNodeRealizer.getFactory();
		class Hook implements h, k2 {
			public void initialize(GenericNodeRealizer realizer) {
				log.append("init ");
			}
		}
		Map instances = factory.newMap();
		Hook hook = new Hook();
		instances.put(h.class, hook);
		factory.addConfiguration("hooked", instances);
		GenericNodeRealizer r = realizer();
		factory.applyConfiguration(r, "hooked");
		factory.applyConfiguration(r, "hooked");
		// initialize ran only on the first apply, before changed and repaint, and the second apply
		// logged nothing.
		assertEquals("init changed repaint ", log.toString());
		assertSame(hook, factory.getConfigurationValue("hooked", h.class));
		// Lookup matches the key class exactly: the hook stored under h is not found under k2 or
		// under its own class.
		assertNull(factory.getConfigurationValue("hooked", k2.class));
		assertNull(factory.getConfigurationValue("hooked", Hook.class));
	}
}
