// Stand-in for Fabric's Kit: the base of the kits that Fabric.with takes.
package io.fabric.sdk.android;

public abstract class Kit {
}
