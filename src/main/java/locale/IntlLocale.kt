/*
 * Adds an extension that produces a java.util.Locale from its receiver.
 */
package locale

public fun u1.b_2.toLocale(): java.util.Locale = (this.a() as u1.a_2).b()
