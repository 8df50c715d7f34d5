/*
 * Router built through its Builder: withHost supplies a KeyRequestType, build returns the router,
 * and bindInstructions takes an InstructionsFragment.
 */
package app.help.router;

import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment;
import app.model.keytype.KeyRequestType;

public interface HelpInstructionsRouter {

	void bindInstructions(InstructionsFragment instructionsFragment);

	interface Builder {

		Builder withHost(KeyRequestType keyRequestType);

		HelpInstructionsRouter build();
	}
}
