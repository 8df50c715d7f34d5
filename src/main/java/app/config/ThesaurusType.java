package app.config;

/**
 * The reference books that a thesaurus screen can be opened on.
 */
public enum ThesaurusType {
    CUSTOMS
}
