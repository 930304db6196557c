// Stand-in of Minecraft's Blocks: one distinct block for each block the mod places; field_10124 is air, field_9987 bedrock.
package net.minecraft;

/**
 * Every block here is a bare instance whose default state holds no property values, unlike
 * Minecraft, whose default states carry each block's properties.
 */
public final class class_2246 {
	public static final class_2248 field_9980 = new class_2248();
	public static final class_2248 field_9987 = new class_2248();
	public static final class_2248 field_10033 = new class_2248();
	public static final class_2248 field_10034 = new class_2248();
	public static final class_2248 field_10048 = new class_2248();
	public static final class_2248 field_10056 = new class_2248();
	public static final class_2248 field_10069 = new class_2248();
	public static final class_2248 field_10086 = new class_2248();
	/**
	 * Only this block counts as air in the stub's state check, while Minecraft also treats cave
	 * air and void air as air.
	 */
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10131 = new class_2248();
	public static final class_2248 field_10147 = new class_2248();
	public static final class_2248 field_10149 = new class_2248();
	public static final class_2248 field_10161 = new class_2248();
	public static final class_2248 field_10181 = new class_2248();
	public static final class_2248 field_10182 = new class_2248();
	public static final class_2248 field_10188 = new class_2248();
	public static final class_2248 field_10219 = new class_2248();
	public static final class_2248 field_10226 = new class_2248();
	public static final class_2248 field_10247 = new class_2248();
	public static final class_2248 field_10252 = new class_2248();
	public static final class_2248 field_10270 = new class_2248();
	public static final class_2248 field_10293 = new class_2248();
	public static final class_2248 field_10315 = new class_2248();
	public static final class_2248 field_10336 = new class_2248();
	public static final class_2248 field_10340 = new class_2248();
	public static final class_2248 field_10341 = new class_2248();
	public static final class_2248 field_10362 = new class_2248();
	public static final class_2248 field_10382 = new class_2248();
	public static final class_2248 field_10392 = new class_2248();
	public static final class_2248 field_10431 = new class_2248();
	public static final class_2248 field_10445 = new class_2248();
	public static final class_2248 field_10446 = new class_2248();
	public static final class_2248 field_10449 = new class_2248();
	public static final class_2248 field_10503 = new class_2248();
	public static final class_2248 field_10504 = new class_2248();
	public static final class_2248 field_10563 = new class_2248();
	public static final class_2248 field_10566 = new class_2248();
	public static final class_2248 field_10573 = new class_2248();
	public static final class_2248 field_10593 = new class_2248();
	public static final class_2248 field_10609 = new class_2248();
	public static final class_2248 field_10620 = new class_2248();
	public static final class_2248 field_16328 = new class_2248();
	public static final class_2248 field_16541 = new class_2248();
	public static final class_2248 field_17563 = new class_2248();
}
