/*
 * Builds a Swing menu for a module package and runs whichever module is picked from it. createMenu
 * makes a JMenu titled with the package name and fills it through populateMenu: first one nested
 * menu per sub-package, built by that package's own createMenu with the same runner, then one item
 * per module name with this builder as its listener. A click looks the item's module name up in
 * the package and hands the module to the runner.
 */
package app.layout;

import b.g.DebugLog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class PackageMenuBuilder implements ActionListener {

	private ModulePackage module;
	private ModuleRunner exe;
	private final static int LOG_LEVEL = 5;
	private JMenu menu;
	
	public PackageMenuBuilder(ModulePackage module, ModuleRunner exe ) {
		this.module = module;
		this.exe = exe;
	}
	
	public void populateMenu( JMenu menu ) {
		DebugLog.log(
			LOG_LEVEL, 
			"Create Menu for Package: "+module.getName() );
		
		// Add submodules of packages
		for ( b.k.ListCursor iter = module.getSubPackages(); iter.isValid(); iter.next() ) {
			menu.add( ((ModulePackage)iter.current()).createMenu(exe) );
		}
		
		// Add an item for every module of this package
		for ( b.k.ListCursor iter = module.getModuleNames(); iter.isValid(); iter.next() ) {
			String name = (String)iter.current();
			DebugLog.log(LOG_LEVEL, "Add item: "+name );
			JMenuItem item = new JMenuItem( name );
			item.addActionListener( this );
			menu.add(item);
		}		
	}
	
	public JMenu createMenu() {
		menu = new JMenu( module.getName() );
		populateMenu(menu);
		return menu;
	}
	
	public void actionPerformed(ActionEvent e) {
		String cmdName = e.getActionCommand();
		// With no action command set, a JMenuItem reports its text, so cmdName is the module name;
		// when getModule returns null, the name is reported on standard error instead.
		LayoutModule mod = module.getModule(cmdName);
		
		// module not null, execute!
		if ( mod != null ) {
			exe.runModule(mod);
		} else
			System.err.println("Cannot execute module: "+cmdName);
	}
}
