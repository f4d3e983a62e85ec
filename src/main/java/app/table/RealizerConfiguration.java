/*
 * Pairs a fixed name with seventeen package-private fields, each null until code in this package
 * sets it.
 */
package app.table;

/**
 * A named set of component instances that a GenericNodeRealizer uses.
 */
public class RealizerConfiguration {
	private final String name;
	k2 k2Instance;
	jl jlInstance;
	kL kLInstance;
	ht htInstance;
	cj cjInstance;
	cS cSInstance;
	a4 a4Instance;
	ag agInstance;
	A aInstance;
	kx kxInstance;
	fQ fQInstance;
	app.table.a.j jInstance;
	jD jDInstance;
	h hInstance;
	h1 h1Instance;
	bw bwInstance;
	iy iyInstance;

	public RealizerConfiguration(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
