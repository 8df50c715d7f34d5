/*
 * Combines, in one interface, the Kotlin function types of arities 2 through 21 except 12, all
 * returning Object, so one object can be invoked with any of these argument counts. Each form
 * takes some leading Object arguments, then an e_2, then Integer values: one Integer for arities 2
 * to 11 and two for arities 13 to 21. An implementation has to supply an invoke method for every
 * listed arity, since each FunctionN interface declares its own.
 */
package compose.lambda;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;

import n0.e_2;

/**
 * There are arity minus two leading Objects up to Function11, and arity minus three from
 * Function13 on. For example, Function5 takes three Objects, e_2 and one Integer, while Function15
 * takes twelve Objects, e_2 and two Integers. Function2 takes no leading Object.
 */
public interface ComposableFunction extends Function2<e_2, Integer, Object>, Function3<Object, e_2, Integer, Object>,
				Function4<Object, Object, e_2, Integer, Object>,
				Function5<Object, Object, Object, e_2, Integer, Object>,
				Function6<Object, Object, Object, Object, e_2, Integer, Object>,
				Function7<Object, Object, Object, Object, Object, e_2, Integer, Object>,
				Function8<Object, Object, Object, Object, Object, Object, e_2, Integer, Object>,
				Function9<Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Object>,
				Function10<Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Object>,
				Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Object>,
				Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object>,
				Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, e_2, Integer, Integer, Object> {
}
