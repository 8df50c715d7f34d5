package api.response;

import java.util.List;
import java.util.Map;

/**
 * A reference book as the bank sends it: a header and the rows, each row a map of column name
 * to value.
 */
public interface ThesaurusResponse {

    Map<String, String> getHeader();

    List<Map<String, String>> getContent();
}
