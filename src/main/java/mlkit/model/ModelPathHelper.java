package mlkit.model;

import ke0.i_2;

public class ModelPathHelper {
    private static final i_2 LOGGER = new i_2("ModelFileHelper", "");
    /**
     * Each path follows com.google.mlkit.<kind>.models; for example, translate gives
     * com.google.mlkit.translate.models.
     */
    public static final String TRANSLATE_MODEL_PATH = String.format("com.google.mlkit.%s.models", "translate");
    public static final String CUSTOM_MODEL_PATH = String.format("com.google.mlkit.%s.models", "custom");
    /**
     * Package-private, unlike the two public paths.
     */
    static final String BASE_MODEL_PATH = String.format("com.google.mlkit.%s.models", "base");
    private final ki0.i_2 fileManager;

    public ModelPathHelper(ki0.i_2 fileManager) {
        this.fileManager = fileManager;
    }

}
