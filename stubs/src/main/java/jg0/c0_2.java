// Stand-in: jg0.c0_2 is Play Core's internal provider interface (split install) under a shortened name: supplies a value.
package jg0;

public interface c0_2 {
    Object zza();
}
