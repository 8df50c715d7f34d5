package util;

import java.util.LinkedHashMap;
import java.util.Map;

/** The field messages of a validation answer: an absent map reads as no messages, empty texts are left out. */
public final class MessageMapper {
    private MessageMapper() {
    }

    public static Map<String, String> mapMessages(Map<String, String> messages) {
        Map<String, String> result = new LinkedHashMap<>();
        if (messages != null) {
            for (Map.Entry<String, String> entry : messages.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }
}
