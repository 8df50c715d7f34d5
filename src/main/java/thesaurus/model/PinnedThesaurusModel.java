package thesaurus.model;

/**
 * A reference book row that a local search always keeps, whatever the search text.
 */
public interface PinnedThesaurusModel extends ThesaurusModel {
}
