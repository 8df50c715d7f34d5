/*
 * Declares injection into PaymentTotalActivity and a builder that takes RxPermissions, a title and
 * a subtitle, with each setter returning the builder for chaining, before build creates the
 * router.
 */
package payment.route;

import com.melrinia.mobile.presentation.feature.payments.result.PaymentTotalActivity;

import com.tbruyelle.rxpermissions3.RxPermissions;

public interface PaymentTotalRouter {
	void inject(PaymentTotalActivity target);

	interface PaymentTotalRouterBuilder {
		PaymentTotalRouterBuilder withRxPermissions(RxPermissions rxPermissions);

		PaymentTotalRouterBuilder withSubtitle(String subtitle);

		PaymentTotalRouterBuilder withTitle(String title);

		PaymentTotalRouter build();
	}
}
