/*
 * Checks ModulePackage.createMenu. A package becomes a JMenu named after it, with nested packages
 * listed before modules even when a package was added after a module, and choosing a module item
 * hands that module to the callback. It also checks the error printed for an unexpected action
 * command and the debug lines written once app.debug raises verbosity.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

public class ModulePackageTest {
	/**
	 * Module whose mainrun does nothing, so only the menu wiring is exercised.
	 */
	static LayoutModule module(String name) {
		return new LayoutModule(name) {
			protected void mainrun() {
			}
		};
	}

	@Test
	public void menuHasSubMenusFirstThenModulesAndRunsTheChosenOne() {
		ModulePackage root = new ModulePackage("Layouts");
		LayoutModule b = module("B");
		root.add(module("A"));
		ModulePackage sub = new ModulePackage("More");
		sub.add(module("C"));
		root.add(sub);
		root.add(b);
		List ran = new ArrayList();
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// stderr is captured so the error text and debug lines can be asserted; the finally block
		// restores it and clears the property.
		System.setErr(new PrintStream(out, true));
		try {
			JMenu menu = root.createMenu(ran::add);
			assertEquals("Layouts", menu.getText());
			assertEquals(3, menu.getItemCount());
			JMenu subMenu = (JMenu) menu.getItem(0);
			assertEquals("More", subMenu.getText());
			assertEquals("C", subMenu.getItem(0).getText());
			assertEquals("A", menu.getItem(1).getText());
			JMenuItem itemB = menu.getItem(2);
			itemB.doClick();
			assertEquals(List.of(b), ran);
			// An event with the command "Nope" does not run the module: an error is printed and
			// ran still holds one entry.
			itemB.getActionListeners()[0].actionPerformed(new ActionEvent(itemB, 0, "Nope"));
			assertEquals("Cannot execute module: Nope", out.toString().trim());
			assertEquals(1, ran.size());
			// With verbosity 5 DebugLog prints, so building the sub package's menu logs the
			// package name and each item added.
			System.setProperty("app.debug", "5");
			sub.createMenu(ran::add);
		} finally {
			System.setErr(err);
			System.clearProperty("app.debug");
		}
		assertTrue(out.toString().endsWith("Create Menu for Package: More\nAdd item: C\n"));
	}
}
