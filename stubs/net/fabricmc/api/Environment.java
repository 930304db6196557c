// Stand-in of Fabric Loader's Environment annotation: marks code that only exists on one side.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
