package compose.lambda;

import dl0.Function10;
import dl0.Function11;
import dl0.Function13;
import dl0.Function14;
import dl0.Function15;
import dl0.Function16;
import dl0.Function17;
import dl0.Function18;
import dl0.Function19;
import dl0.Function2;
import dl0.Function20;
import dl0.Function21;
import dl0.Function3;
import dl0.Function4;
import dl0.Function5;
import dl0.Function6;
import dl0.Function7;
import dl0.Function8;
import dl0.Function9;

import n0.e_2;

/**
 * One type callable at many arities, every one returning Object. Leading Object arguments come
 * first, then an e_2, then Integers: one Integer after 0 to 9 Objects (Function2 to Function11),
 * two Integers after 10 to 18 Objects (Function13 to Function21). For example, Function5 takes
 * three Objects, an e_2 and one Integer. There is no form with ten Objects and one Integer.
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
