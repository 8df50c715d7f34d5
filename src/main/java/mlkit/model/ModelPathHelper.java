/*
 * Holds the MlKitContext it is given, plus fixed model-directory names built from one
 * "com.google.mlkit.%s.models" pattern.
 */
package mlkit.model;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public class ModelPathHelper {
    private static final GmsLogger LOGGER = new GmsLogger("ModelFileHelper", "");
    /**
     * The three names format to com.google.mlkit.translate.models, com.google.mlkit.custom.models
     * and com.google.mlkit.base.models; the base name is package-private.
     */
    public static final String TRANSLATE_MODEL_PATH = String.format("com.google.mlkit.%s.models", "translate");
    public static final String CUSTOM_MODEL_PATH = String.format("com.google.mlkit.%s.models", "custom");
    static final String BASE_MODEL_PATH = String.format("com.google.mlkit.%s.models", "base");
    private final MlKitContext fileManager;

    public ModelPathHelper(MlKitContext fileManager) {
        this.fileManager = fileManager;
    }

}
