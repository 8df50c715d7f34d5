/*
 * Callback contract: implementers receive a ProductsFragment through onResult.
 */
package app.callback3;

import products.ProductsFragment;

public interface ResultListener {

	void onResult(ProductsFragment feature);

}
