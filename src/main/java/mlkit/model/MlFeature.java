/*
 * Six constants naming ML features; they carry no data beyond identity and order.
 */
package mlkit.model;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING,
}
